// Stand-in for the app's server (no real one can be had): a small HTTP server on loopback that
// answers the endpoints the app's code reaches, under /api/, inside the {code, msg, data} envelope.
// State lives in memory, seeded from seed.json beside this file. Plain Java 17 + Gson, no Android.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StubServer {
    public static final int DEFAULT_PORT = 18080;
    private static final String PREFIX = "/api/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Running instances of this class loader, by port. */
    private static final Map<Integer, StubServer> RUNNING = new HashMap<>();

    /** A failure answered as {code, msg, data: null}. */
    private static final class Fail extends Exception {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    private interface Endpoint { JsonElement answer(Req r) throws Fail; }

    private final HttpServer http;
    private final int port;
    private final Map<String, Endpoint> routes = new HashMap<>();
    // state
    private final JsonObject seed;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();              // token -> user id
    private final Map<String, List<JsonObject>> feedback = new HashMap<>();  // user id -> entries
    private final List<JsonObject> accusations = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();               // name under /api/files/
    private final Map<String, String> mailCodes = new HashMap<>();           // email -> code sent
    private final Set<String> activated = new HashSet<>();
    private final Map<String, Set<String>> reportDays = new HashMap<>();     // user id -> days reported
    private final Map<String, Integer> materialVisits = new HashMap<>();     // type:m_id -> count
    private JsonObject version;
    private int nextUserId = 100001;
    private int nextFileId = 1;

    private StubServer(int port) throws IOException {
        this.port = port;
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("stubserver/seed.json is not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        version = seed.getAsJsonObject("version").deepCopy();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            JsonArray fb = (JsonArray) u.remove("feedback");
            String id = u.get("id").getAsString();
            tokens.put(((JsonPrimitive) u.remove("token")).getAsString(), id);
            users.put(id, u);
            List<JsonObject> list = new ArrayList<>();
            if (fb != null) fb.forEach(f -> { JsonObject o = f.getAsJsonObject(); o.addProperty("name", u.get("nick").getAsString()); list.add(o); });
            feedback.put(id, list);
        }
        drawSeedImages(seed);
        routes();
        http = bind(port);
        http.createContext(PREFIX, this::serve);
    }

    // ---------------------------------------------------------------- public Java API

    /** Starts the stand-in on loopback at {@code port}, or returns the one this class loader already runs there. */
    public static synchronized StubServer start(int port) throws IOException {
        StubServer running = RUNNING.get(port);
        if (running != null) return running;
        // Another class loader of this JVM (e.g. an earlier Robolectric sandbox) may hold the port.
        Object other = System.getProperties().get("stubserver.running." + port);
        if (other instanceof AutoCloseable) {
            try { ((AutoCloseable) other).close(); } catch (Exception ignored) { }
        }
        StubServer s = new StubServer(port);
        s.http.start();
        RUNNING.put(port, s);
        System.getProperties().put("stubserver.running." + port, (AutoCloseable) s::stop);
        return s;
    }

    /** Binds the port, waiting up to 5 s for a server that was just stopped to let go of it. */
    private static HttpServer bind(int port) throws IOException {
        for (long end = System.currentTimeMillis() + 5000; ; ) {
            try {
                return HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            } catch (java.net.BindException e) {
                if (System.currentTimeMillis() > end) throw e;
                try { Thread.sleep(100); } catch (InterruptedException ie) { throw e; }
            }
        }
    }

    public static StubServer start() throws IOException { return start(DEFAULT_PORT); }

    public void stop() {
        synchronized (StubServer.class) {
            if (RUNNING.get(port) != this) return;
            RUNNING.remove(port);
            System.getProperties().remove("stubserver.running." + port);
        }
        http.stop(0);
    }

    public int port() { return port; }

    /** The version version/index serves: isupdate 1 asks an older app to update; forcedupdate 1 makes it compulsory. */
    public synchronized void setVersion(String ver, int isupdate, int forcedupdate, String download) {
        version = new JsonObject();
        version.addProperty("ver", ver);
        version.addProperty("download", download);
        version.addProperty("isupdate", isupdate);
        version.addProperty("forcedupdate", forcedupdate);
    }

    /** The last code sendMailCode mailed to {@code email}, or null (the stand-in sends no mail). */
    public synchronized String mailCode(String email) { return mailCodes.get(email); }

    /** Empties one of the seed lists served (e.g. "categories", "chats", "systemMessages"), as a server with no such content. */
    public synchronized void clear(String seedList) {
        JsonArray a = seed.getAsJsonArray(seedList);
        while (a.size() > 0) a.remove(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("stand-in server on http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + s.port + PREFIX);
    }

    // ---------------------------------------------------------------- endpoints

    private void routes() {
        // device and user
        route("POST device/login", r -> newLogin(newUser(null)));
        route("GET member/info", r -> userInfo(r.token(), r.user()));
        route("POST member/setInfo", r -> {
            JsonObject u = r.user();
            for (String k : new String[] {"nick", "sign", "head_img", "tj_girl", "tj_boy", "tj_other"}) {
                String v = r.jsonString(k);
                if (v != null) u.addProperty(k, v);
            }
            return userInfo(r.token(), u);
        });
        route("GET member/logout", r -> { r.user(); tokens.remove(r.token()); return JsonNull.INSTANCE; });
        route("GET member/getCoinTotal", r -> {
            JsonObject u = r.user();
            long coin = Long.parseLong(u.get("coin").getAsString()), limited = Long.parseLong(u.get("limit_time_coin").getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("total_coin", String.valueOf(coin + limited));
            o.addProperty("coin", String.valueOf(coin));
            o.addProperty("limit_time_coin", String.valueOf(limited));
            return o;
        });
        route("GET member/popAd", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("status", isMember(r.user()) ? "0" : "1");    // "1": show the pop-up
            o.addProperty("content", seed.getAsJsonObject("popAd").get("content").getAsString());
            return o;
        });
        // mail login (the code is kept in memory and printed; no mail leaves the machine)
        route("POST sendMailCode", r -> {
            String email = r.needJson("email");
            String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
            mailCodes.put(email, code);
            System.out.println("[stubserver] mail code for " + email + ": " + code);
            return JsonNull.INSTANCE;
        });
        route("POST mail/login", r -> {
            String email = takeMailCode(r);
            JsonObject u = users.values().stream().filter(x -> email.equals(x.get("email").getAsString())).findFirst().orElse(null);
            return newLogin(u != null ? u : newUser(email));
        });
        route("POST member/emailBind", r -> {
            JsonObject u = r.user();
            u.addProperty("email", takeMailCode(r));
            return userInfo(r.token(), u);
        });
        // home
        route("GET home/config", r -> seed.get("config"));
        route("GET home/wechat", r -> seed.get("wechat"));
        route("GET home/indexCategory", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement c : seed.getAsJsonArray("categories")) {
                JsonObject t = c.getAsJsonObject().deepCopy();
                t.remove("roles");
                a.add(t);
            }
            return a;
        });
        route("GET home/getRole", r -> {
            int page = r.needInt("page"), pageSize = r.needInt("pageSize");
            if (page < 1 || pageSize < 1) throw new Fail(400, "page and pageSize must be 1 or more");
            String category = r.param("category");
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement c : seed.getAsJsonArray("categories")) {
                if (category == null || category.equals(c.getAsJsonObject().get("code").getAsString())) {
                    c.getAsJsonObject().getAsJsonArray("roles").forEach(x -> all.add(x.getAsJsonObject()));
                }
            }
            JsonArray a = new JsonArray();
            for (int i = (page - 1) * pageSize; i < Math.min(all.size(), page * pageSize); i++) a.add(all.get(i));
            return a;
        });
        route("POST home/getRoleDetail", r -> role(r.need("id")));
        route("GET version/index", r -> {
            JsonObject v = version.deepCopy();
            String appVersion = r.headerPair("app_version");
            // An app already at (or past) the served version is not asked to update.
            if (appVersion != null && appVersion.matches("\\d+(\\.\\d+)*") && compareVersions(appVersion, v.get("ver").getAsString()) >= 0) {
                v.addProperty("isupdate", 0);
                v.addProperty("forcedupdate", 0);
            }
            return v;
        });
        route("GET order/package", r -> {
            JsonObject o = new JsonObject();
            o.add("packageList", seed.get("packages"));
            o.add("coin", seed.get("coinPackages"));
            return o;
        });
        // statistics
        route("GET statistics/activation", r -> {
            String user = r.user().get("id").getAsString(), device = r.headerPair("device_id");
            boolean first = activated.add(device != null ? "device:" + device : "user:" + user);
            r.msg = first ? "activated" : "already activated";
            return JsonNull.INSTANCE;
        });
        route("GET statistics/summaryReport", r -> {
            boolean first = reportDays.computeIfAbsent(r.user().get("id").getAsString(), k -> new HashSet<>()).add(LocalDate.now().toString());
            r.msg = first ? "reported" : "already reported today";
            return JsonNull.INSTANCE;
        });
        route("POST statistics/materialVisit", r -> {
            r.user();
            String type = r.need("type");
            JsonObject counts = new JsonObject();
            for (String id : r.need("m_id").split(",")) {
                if (!id.isBlank()) counts.addProperty(id.trim(), materialVisits.merge(type + ":" + id.trim(), 1, Integer::sum));
            }
            return counts;
        });
        // ai messages
        route("GET ai/roleList", r -> {
            r.user();
            JsonArray a = new JsonArray();
            JsonArray sys = seed.getAsJsonArray("systemMessages");
            if (sys.size() > 0) {
                JsonObject last = sys.get(sys.size() - 1).getAsJsonObject();
                a.add(msgItem("system", "", "系统消息", last.get("title").getAsString(), "", last.get("time").getAsLong()));
            }
            for (JsonElement c : seed.getAsJsonArray("chats")) {
                JsonObject role = role(c.getAsJsonObject().get("role_id").getAsString());
                a.add(msgItem("role", role.get("id").getAsString(), role.get("name").getAsString(),
                        role.get("open_remark").getAsString(), role.get("cover_url").getAsString(), c.getAsJsonObject().get("time").getAsLong()));
            }
            return a;
        });
        route("GET ai/systemMsg", r -> { r.user(); return seed.get("systemMessages"); });
        route("GET ai/systemMsgDetail", r -> {
            r.user();
            String id = r.need("id");
            for (JsonElement m : seed.getAsJsonArray("systemMessages")) {
                if (id.equals(m.getAsJsonObject().get("id").getAsString())) return m;
            }
            throw new Fail(400, "no system message with id " + id);
        });
        // feedback
        route("GET feedback/list", r -> {
            JsonArray a = new JsonArray();
            List<JsonObject> list = feedback.getOrDefault(r.user().get("id").getAsString(), List.of());
            for (int i = list.size() - 1; i >= 0; i--) a.add(list.get(i));   // newest first
            return a;
        });
        route("POST feedback/create", r -> {
            JsonObject u = r.user();
            JsonObject f = new JsonObject();
            f.addProperty("status", 0);
            f.addProperty("name", u.get("nick").getAsString());
            f.addProperty("content", r.needJson("content"));
            f.addProperty("mobile", r.jsonString("mobile"));
            f.add("path", storeImages(r.jsonString("file")));
            f.addProperty("created_at", LocalDateTime.now().format(TIME));
            f.addProperty("kf_content", "");
            f.addProperty("kf_create_time", "");
            feedback.computeIfAbsent(u.get("id").getAsString(), k -> new ArrayList<>()).add(f);
            return JsonNull.INSTANCE;
        });
        route("POST feedback/upload", r -> { r.user(); return storeImages(r.needJson("file")); });
        route("POST feedback/accusation", r -> {
            JsonObject a = new JsonObject();
            a.addProperty("user_id", r.user().get("id").getAsString());
            a.addProperty("type", r.need("type"));
            a.addProperty("content", r.need("content"));
            a.addProperty("mobile", r.param("mobile"));
            a.addProperty("created_at", LocalDateTime.now().format(TIME));
            accusations.add(a);
            return JsonNull.INSTANCE;
        });
    }

    private void route(String methodAndPath, Endpoint e) { routes.put(methodAndPath, e); }

    private JsonObject newUser(String email) {
        JsonObject g = seed.getAsJsonObject("guest");
        String id = String.valueOf(nextUserId++);
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("nick", g.get("nick").getAsString() + id);
        for (String k : new String[] {"sign", "head_img", "model", "model_name", "coin", "limit_time_coin"}) u.add(k, g.get(k));
        u.addProperty("email", email != null ? email : "");
        u.addProperty("mobile", "");
        for (String k : new String[] {"tj_girl", "tj_boy", "tj_other"}) u.addProperty(k, "0");
        u.addProperty("memberEndTime", "");
        users.put(id, u);
        feedback.put(id, new ArrayList<>());
        return u;
    }

    private JsonObject newLogin(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsString());
        return userInfo(token, user);
    }

    /** UserInfo: the stored user plus the token of this session and the number of roles chatted with. */
    private JsonObject userInfo(String token, JsonObject user) {
        JsonObject o = user.deepCopy();
        o.addProperty("token", token);
        o.addProperty("role_count", String.valueOf(seed.getAsJsonArray("chats").size()));
        o.addProperty("is_vip", isMember(user) ? 1 : 0);
        return o;
    }

    private static boolean isMember(JsonObject user) {
        String end = user.get("memberEndTime").getAsString();
        return !end.isEmpty() && LocalDateTime.parse(end, TIME).isAfter(LocalDateTime.now());
    }

    private String takeMailCode(Req r) throws Fail {
        String email = r.need("email"), code = r.need("code");
        if (!code.equals(mailCodes.get(email))) throw new Fail(400, "code does not match the one sent to " + email);
        mailCodes.remove(email);
        return email;
    }

    private JsonObject role(String id) throws Fail {
        for (JsonElement c : seed.getAsJsonArray("categories")) {
            for (JsonElement role : c.getAsJsonObject().getAsJsonArray("roles")) {
                if (id.equals(role.getAsJsonObject().get("id").getAsString())) return role.getAsJsonObject();
            }
        }
        throw new Fail(400, "no role with id " + id);
    }

    private static JsonObject msgItem(String type, String roleId, String name, String msg, String cover, long time) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("role_id", roleId);
        o.addProperty("name", name);
        o.addProperty("msg", msg);
        o.addProperty("cover_url", cover);
        o.addProperty("time", time);
        return o;
    }

    /** Stores each "data:image/...;base64," image of a JSON array string (or a single one); returns their paths. */
    private JsonArray storeImages(String file) throws Fail {
        JsonArray paths = new JsonArray();
        if (file == null || file.isBlank()) return paths;
        List<String> images = new ArrayList<>();
        if (file.trim().startsWith("[")) {
            try { JsonParser.parseString(file).getAsJsonArray().forEach(e -> images.add(e.getAsString())); }
            catch (RuntimeException e) { throw new Fail(400, "parameter file is not a JSON array of images"); }
        } else {
            images.add(file);
        }
        for (String img : images) {
            int comma = img.indexOf(',');
            String head = comma >= 0 ? img.substring(0, comma) : "";
            String ext = head.startsWith("data:image/") ? head.substring(11, head.indexOf(';') > 0 ? head.indexOf(';') : head.length()) : "png";
            try {
                String name = "upload-" + nextFileId++ + "." + ext.replace("jpeg", "jpg");
                files.put(name, Base64.getMimeDecoder().decode(img.substring(comma + 1)));
                paths.add("files/" + name);
            } catch (IllegalArgumentException e) {
                throw new Fail(400, "parameter file holds an image that is not base64");
            }
        }
        return paths;
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(PREFIX.length());
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) host = ex.getLocalAddress().getAddress().getHostAddress() + ":" + port;
            String base = "http://" + host + PREFIX;
            if (path.startsWith("files/")) {
                byte[] bytes;
                synchronized (this) { bytes = files.get(path.substring(6)); }
                if (bytes != null) {
                    ex.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream");
                    send(ex, bytes);
                    return;
                }
            }
            JsonObject env = new JsonObject();
            Req r = new Req(ex);
            synchronized (this) {
                Endpoint e = routes.get(ex.getRequestMethod() + " " + path);
                try {
                    if (e == null) throw new Fail(404, "no endpoint " + ex.getRequestMethod() + " " + PREFIX + path);
                    JsonElement data = e.answer(r);
                    env.addProperty("code", 200);
                    env.addProperty("msg", r.msg);
                    env.add("data", absolute(data == null ? JsonNull.INSTANCE : data.deepCopy(), base));
                } catch (Fail f) {
                    env.addProperty("code", f.code);
                    env.addProperty("msg", f.getMessage());
                    env.add("data", JsonNull.INSTANCE);
                }
            }
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            send(ex, GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, byte[] body) throws IOException {
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    /** Turns the stand-in's own "files/..." paths into absolute URLs at the address the client used. */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("files/")) return new JsonPrimitive(base + e.getAsString());
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, absolute(a.get(i), base));
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(absolute(en.getValue(), base));
        }
        return e;
    }

    private final class Req {
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> headerPairs = new HashMap<>();
        JsonObject json = new JsonObject();
        String jsonError;
        String msg = "success";

        Req(HttpExchange ex) throws IOException {
            parsePairs(ex.getRequestURI().getRawQuery(), params, true);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(body, StandardCharsets.UTF_8);
            if (type.contains("x-www-form-urlencoded")) parsePairs(text, params, true);
            else if (!text.isBlank()) {
                try { json = JsonParser.parseString(text).getAsJsonObject(); }
                catch (RuntimeException e) { jsonError = "request body is not a JSON object"; }
            }
            // The app sends its k=v&k=v header string (HttpConfig.getHeader) in the header named "header".
            parsePairs(ex.getRequestHeaders().getFirst("header"), headerPairs, false);
        }

        String param(String name) { String v = params.get(name); return v == null || v.isEmpty() ? null : v; }

        String need(String name) throws Fail {
            String v = param(name);
            if (v == null) throw new Fail(400, "missing parameter " + name);
            return v;
        }

        int needInt(String name) throws Fail {
            try { return Integer.parseInt(need(name)); }
            catch (NumberFormatException e) { throw new Fail(400, "parameter " + name + " is not a number"); }
        }

        String jsonString(String name) throws Fail {
            if (jsonError != null) throw new Fail(400, jsonError);
            JsonElement v = json.get(name);
            return v == null || v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString();
        }

        String needJson(String name) throws Fail {
            String v = jsonString(name);
            if (v == null || v.isEmpty()) throw new Fail(400, "missing parameter " + name);
            return v;
        }

        String headerPair(String name) { String v = headerPairs.get(name); return v == null || v.isEmpty() || v.equals("null") ? null : v; }

        String token() { return headerPair("token"); }

        JsonObject user() throws Fail {
            String token = token();
            if (token == null) throw new Fail(401, "no token: log in first");
            String id = tokens.get(token);
            if (id == null) throw new Fail(401, "token unknown or ended: log in again");
            return users.get(id);
        }
    }

    private static void parsePairs(String s, Map<String, String> into, boolean urlEncoded) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(urlEncoded ? URLDecoder.decode(k, StandardCharsets.UTF_8) : k, urlEncoded ? URLDecoder.decode(v, StandardCharsets.UTF_8) : v);
        }
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? Long.parseLong(x[i]) : 0, q = i < y.length && y[i].matches("\\d+") ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    // ---------------------------------------------------------------- images the stand-in draws itself

    /** Draws a PNG for every "files/*.png" the seed names: a QR-like pattern of the account for the WeChat code, a plain colour for the rest. */
    private void drawSeedImages(JsonElement e) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> drawSeedImages(en.getValue()));
        else if (e.isJsonArray()) e.getAsJsonArray().forEach(this::drawSeedImages);
        else if (e.isJsonPrimitive() && e.getAsString().startsWith("files/") && e.getAsString().endsWith(".png")) {
            String name = e.getAsString().substring(6);
            JsonObject wechat = seed.getAsJsonObject("wechat");
            boolean qr = e.getAsString().equals(wechat.get("qrcode").getAsString());
            files.put(name, qr ? qrLike(wechat.get("account").getAsString()) : plain(name));
        }
    }

    private static byte[] plain(String name) {
        int rgb = name.hashCode() & 0xffffff;
        return png(64, 64, (x, y) -> rgb);
    }

    /**
     * Unlike a real QR code, this image carries no text a reader can decode. It copies only the
     * three 7×7 finder squares and their white borders, on a 25×25 grid with a two-module margin,
     * 8 pixels per module. It has no timing, alignment or format patterns. Every other module is
     * one bit of the account's SHA-256 digest, taken in turn and repeating after 256 modules.
     */
    private static byte[] qrLike(String text) {
        byte[] bits;
        try { bits = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)); }
        catch (Exception e) { throw new IllegalStateException(e); }
        int n = 25, scale = 8, quiet = 2;
        return png((n + 2 * quiet) * scale, (n + 2 * quiet) * scale, (px, py) -> {
            int x = px / scale - quiet, y = py / scale - quiet;
            if (x < 0 || y < 0 || x >= n || y >= n) return 0xffffff;
            for (int[] f : new int[][] {{0, 0}, {n - 7, 0}, {0, n - 7}}) {       // the three finder squares
                int fx = x - f[0], fy = y - f[1];
                if (fx >= 0 && fy >= 0 && fx < 7 && fy < 7) {
                    int ring = Math.min(Math.min(fx, fy), Math.min(6 - fx, 6 - fy));
                    return ring == 1 ? 0xffffff : 0;
                }
                if (fx >= -1 && fy >= -1 && fx <= 7 && fy <= 7) return 0xffffff;
            }
            int i = (y * n + x) % (bits.length * 8);
            return ((bits[i / 8] >> (i % 8)) & 1) == 1 ? 0 : 0xffffff;
        });
    }

    private interface Pixels { int rgb(int x, int y); }

    /** A minimal PNG encoder: 8-bit RGB, no filter. */
    private static byte[] png(int w, int h, Pixels p) {
        byte[] raw = new byte[h * (1 + 3 * w)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                int c = p.rgb(x, y);
                raw[i++] = (byte) (c >> 16); raw[i++] = (byte) (c >> 8); raw[i++] = (byte) c;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
