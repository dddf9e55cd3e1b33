/*
 * Copies a jar entry by entry and rewrites each class file so that support-library and arch type
 * names inside its constant-pool Utf8 strings become their AndroidX names. main reads key=value
 * arguments and returns early when the output is newer than the input. Otherwise it fills the
 * shared static map from the jetifier-core jar before any class is rewritten, because mapName
 * reads that map. All bytes outside the constant pool are copied unchanged.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Jetifies an annotation-processor jar, as the Android Gradle Plugin does for kapt's class path
 * (run by Maven with the JDK's source launcher):
 *   java tools/JetifyJar.java in=<jar> out=<jar> jetifierCore=<jetifier-core jar>
 * arouter-compiler looks its types up by name ("android.support.v4.app.Fragment"); with the
 * support library's names renamed to AndroidX in every class file's CONSTANT_Utf8 entries
 * (slashed and dotted forms) it sees the app's androidx Fragments as fragments.
 */
public class JetifyJar {
  /**
   * Matches a whole dotted or slashed name, e.g. "android/support/v4/app/Fragment" inside
   * "Landroid/support/v4/app/Fragment;", stopping before the ';'.
   */
  static final Pattern SUPPORT = Pattern.compile("android[./](?:support|arch)[./][A-Za-z0-9_./$]+");
  /**
   * Keys and values are slashed names.
   */
  static Map<String, String> map = new HashMap<>();

  public static void main(String[] args) throws Exception {
    Map<String, String> a = new HashMap<>();
    // Each argument is split at its first '='; an argument without '=' makes substring throw, and
    // a repeated key keeps its last value.
    for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
    Path in = Paths.get(a.get("in")), out = Paths.get(a.get("out"));
    // Only the input's time is compared, so a changed jetifier-core jar alone does not trigger a
    // rewrite.
    if (Files.exists(out) && Files.getLastModifiedTime(out).compareTo(Files.getLastModifiedTime(in)) > 0) return;
    loadMap(Paths.get(a.get("jetifierCore")));
    Files.createDirectories(out.getParent());
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(in));
         ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(out))) {
      ZipEntry e;
      while ((e = zin.getNextEntry()) != null) {
        byte[] b = zin.readAllBytes();
        if (e.getName().endsWith(".class")) b = jetifyClass(b);
        // A fresh entry carries only the name, so size and CRC are recomputed for the rewritten
        // bytes.
        zout.putNextEntry(new ZipEntry(e.getName()));
        zout.write(b);
        zout.closeEntry();
      }
    }
  }

  /** The "map" "types" block of jetifier-core's default.generated.config (slashed names). */
  static void loadMap(Path jar) throws IOException {
    String cfg;
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
      ZipEntry e;
      // Leaves the stream positioned at the config entry's data, or e null if the entry is absent.
      while ((e = in.getNextEntry()) != null && !e.getName().equals("default.generated.config")) { }
      if (e == null) throw new IllegalStateException("no default.generated.config in " + jar);
      cfg = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
    // The block ends at the first '}' after "types", so only the flat name pairs inside it are
    // read.
    int i = cfg.indexOf("\"types\"", cfg.indexOf("\"map\": {"));
    Matcher x = Pattern.compile("\"([^\"]+)\":\\s*\"([^\"]+)\"").matcher(cfg.substring(i, cfg.indexOf("}", i)));
    while (x.find()) map.put(x.group(1), x.group(2));
  }

  static String mapName(String t) {
    // A name with no '/' is treated as dotted, looked up in slashed form, and converted back to
    // dots.
    boolean dotted = t.indexOf('/') < 0;
    String s = dotted ? t.replace('.', '/') : t;
    String r = map.get(s);
    int d = s.indexOf('$');
    // For "android/support/v4/app/Fragment$SavedState" with no direct entry, the outer name is
    // mapped and "$SavedState" is appended.
    if (r == null && d > 0 && (r = map.get(s.substring(0, d))) != null) r += s.substring(d);
    if (r == null) return t;
    return dotted ? r.replace('/', '.') : r;
  }

  static byte[] jetifyClass(byte[] b) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    ByteArrayOutputStream bo = new ByteArrayOutputStream(b.length + 256);
    DataOutputStream out = new DataOutputStream(bo);
    out.writeInt(in.readInt()); out.writeShort(in.readUnsignedShort()); out.writeShort(in.readUnsignedShort());
    // Pool entries are numbered 1 to n-1.
    int n = in.readUnsignedShort(); out.writeShort(n);
    for (int k = 1; k < n; k++) {
      int tag = in.readUnsignedByte(); out.writeByte(tag);
      switch (tag) {
        case 1: {
          // readUTF and writeUTF use the same length-prefixed modified UTF-8 as class-file Utf8
          // entries, so a changed length is re-encoded correctly.
          Matcher m = SUPPORT.matcher(in.readUTF());
          StringBuilder sb = new StringBuilder();
          while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(mapName(m.group())));
          m.appendTail(sb);
          out.writeUTF(sb.toString());
          break;
        }
        case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
        case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
        case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
        // Long and Double take two pool slots, so the next index is skipped.
        case 5: case 6: out.writeLong(in.readLong()); k++; break;
        default: throw new IOException("bad constant pool tag " + tag);
      }
    }
    // Field, method and attribute data refer to the pool by index, and every index is unchanged.
    in.transferTo(out);
    out.flush();
    return bo.toByteArray();
  }
}
