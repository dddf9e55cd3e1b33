/*
 * Hashes strings, objects and files to lowercase hexadecimal MD5. md5 encodes text as UTF-8 and
 * formats the digest itself. getSequence serializes an object to JSON with Gson and hashes that
 * text. getFileMD5String streams a file through the digest and formats the result with
 * byteArrayToHex. Both formatting paths pad each byte to two hex digits, so a 16-byte digest gives
 * 32 characters.
 */
package com.melririx.base.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    public static String md5(String content) {
        // Null or empty input returns an empty string instead of the hash of zero bytes.
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        byte[] hash = null;
        try {
            hash = MessageDigest.getInstance("MD5").digest(
                    content.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Huh, MD5 should be supported?", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Huh, UTF-8 should be supported?", e);
        }
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // Values below 0x10 get a leading zero, so byte 0x0A gives "0a" and not "a"; masking
            // with 0xFF turns a negative byte such as -1 into 255, which gives "ff".
            if ((b & 0xFF) < 0x10)
                hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }

    /**
     * Objects that serialize to the same JSON text map to the same result.
     */
    public static String getSequence(Object args) {
        Gson gson = new Gson();
        String gsonStr = gson.toJson(args);
        return md5(gsonStr);
    }

    public static String getFileMD5String(File file) {
        RandomAccessFile fileInputStream = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // A null file, a missing file and any read failure all return an empty string, so
            // callers cannot tell these cases apart.
            if (file == null) {
                return "";
            }
            if (!file.exists()) {
                return "";
            }
            fileInputStream = new RandomAccessFile(file, "r");
            // The file is read in 10 MiB chunks, and this buffer is allocated anew on every call.
            byte[] buffer = new byte[10 * 1024 * 1024];
            int len;
            while ((len = fileInputStream.read(buffer)) != -1) {
                messageDigest.update(buffer, 0, len);
            }
            return byteArrayToHex(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != fileInputStream) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    public static String byteArrayToHex(byte[] bytes) {
        String result = "";
        if (bytes != null) {
            for (int i = 0, len = bytes.length; i < len; i++) {
                String stmp = (Integer.toHexString(bytes[i] & 0xFF));
                // 对bits & 0xFF进行整型转化，其值为0-255(0-ff)，
                // 如果小于两位数，则补单零，整个字符串形成一个16进制串。
                if (stmp.length() == 1) {
                    result += "0" + stmp;
                } else {
                    result += stmp;
                }
                if (i < len - 1) {
                    result = "" + result;
                }
            }
        }
        return result;
    }
}
