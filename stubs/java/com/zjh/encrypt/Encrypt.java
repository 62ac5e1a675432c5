// Stand-in for the com.zjh.encrypt library's Encrypt class (not served by any registry).
// What the app calls: EncodePassword / EncodePassword2 (password digests sent instead of the password),
// AESEncode(time, json) (the register request body), AESEncode2(time, token) (the "token" header and the
// agent-apply page's token), DeviceID() (a new device id, which the app stores).
// The stand-in API server reads what the app sends with the same class: AESDecode / AESDecode2 / AESTime.
//
// Formats:
//   EncodePassword(p)  = lower-case hex MD5 of the UTF-8 text
//   EncodePassword2(p) = lower-case hex MD5 of EncodePassword(p)
//   AESEncode*(t, s)   = Base64 (no line breaks) of [t as 8 bytes big-endian][AES/CBC/PKCS5Padding of s], with a
//                        fixed 128-bit key per variant and the IV = MD5 of the decimal text of t.
package com.zjh.encrypt;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Encrypt {

    private static final byte[] KEY_BODY = MD5.digest("com.zjh.encrypt/body");
    private static final byte[] KEY_TOKEN = MD5.digest("com.zjh.encrypt/token");

    public String EncodePassword(String password) {
        return MD5.hex(MD5.digest(password));
    }

    public String EncodePassword2(String password) {
        return MD5.hex(MD5.digest(EncodePassword(password)));
    }

    /** Encrypts a request body; time is the sender's clock in ms. */
    public String AESEncode(long time, String text) {
        return encode(KEY_BODY, time, text);
    }

    /** Encrypts the user's token with the time the server handed out beside it. */
    public String AESEncode2(long time, String token) {
        return encode(KEY_TOKEN, time, token);
    }

    public String AESDecode(String code) {
        return decode(KEY_BODY, code);
    }

    public String AESDecode2(String code) {
        return decode(KEY_TOKEN, code);
    }

    /** The time an AESEncode/AESEncode2 result was made with. */
    public long AESTime(String code) {
        return ByteBuffer.wrap(Base64.getDecoder().decode(code.trim())).getLong();
    }

    /** A new random device id (32 hex digits); the caller keeps it. */
    public String DeviceID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String encode(byte[] key, long time, String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), iv(time));
            byte[] body = cipher.doFinal((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(
                    ByteBuffer.allocate(8 + body.length).putLong(time).put(body).array());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decode(byte[] key, String code) {
        try {
            ByteBuffer in = ByteBuffer.wrap(Base64.getDecoder().decode(code.trim()));
            long time = in.getLong();
            byte[] body = new byte[in.remaining()];
            in.get(body);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), iv(time));
            return new String(cipher.doFinal(body), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("not an Encrypt code", e);
        }
    }

    private static IvParameterSpec iv(long time) {
        return new IvParameterSpec(MD5.digest(Long.toString(time)));
    }
}
