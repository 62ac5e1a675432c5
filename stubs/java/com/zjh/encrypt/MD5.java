// Stand-in for the com.zjh.encrypt library's MD5 helper (not served by any registry).
// Only what the app calls: MD5.encode(text) -> the MD5 digest of the UTF-8 text as 32 hex digits (upper case;
// the app lowers it where it needs to).
package com.zjh.encrypt;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    public static String encode(String text) {
        return hex(digest(text == null ? "" : text)).toUpperCase();
    }

    static byte[] digest(String text) {
        try {
            return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
