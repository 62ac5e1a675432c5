// Part of the stand-in API server (see StubServer): stands in for the picture store's upload host, which can't be
// had. The served upload library (com.qiniu) posts a multipart form (file, key, token) to the host its zone names;
// pointHere() (when a token is issued) gives the library's default zone this server as the host for the tokens the
// server issues.
package stubs.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Uploads {
    private Uploads() {
    }

    static final String ACCESS_KEY = "stand-in", BUCKET = "pictures";
    private static final byte[] SECRET = "stand-in upload secret".getBytes(StandardCharsets.UTF_8);
    /** Uploaded files by key, served at qiniu/<key> (QiniuUtils.getDomain()). */
    static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();

    /**
     * An upload token as the library reads it: access key, signature, the encoded policy (scope, deadline). Points
     * the library here first: not sooner, as its first use picks OkHttp's platform for the whole app.
     */
    static String token() {
        pointHere(StubServer.base);
        String policy = b64(("{\"scope\":\"" + BUCKET + "\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}")
                .getBytes(StandardCharsets.UTF_8));
        return ACCESS_KEY + ":" + b64(sign(policy)) + ":" + policy;
    }

    /** The library's default zone asks its maker's host where a bucket's uploads go; here the answer is this server. */
    static void pointHere(String base) {
        try {
            Class<?> auto = Class.forName("com.qiniu.android.common.AutoZone");
            Field zones = auto.getDeclaredField("zones");
            zones.setAccessible(true);
            Constructor<?> index = Class.forName("com.qiniu.android.common.AutoZone$ZoneIndex").getDeclaredConstructor(String.class, String.class);
            index.setAccessible(true);
            Object info = Class.forName("com.qiniu.android.common.FixedZone").getMethod("createZoneInfo", String[].class)
                    .invoke(null, (Object) new String[]{base.replaceAll("^http://|/$", "")});
            @SuppressWarnings("unchecked")
            Map<Object, Object> map = (Map<Object, Object>) zones.get(auto.getField("autoZone").get(null));
            map.put(index.newInstance(ACCESS_KEY, BUCKET), info);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("upload library not as expected", e);
        }
    }

    /** POST /: multipart file, key, token. Answers {hash, key}; a token this server did not sign: 401. */
    static void receive(HttpExchange ex) throws Exception {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> parts = new LinkedHashMap<>();
        if (type.contains("boundary=")) {
            String body = new String(Req.body(ex), StandardCharsets.ISO_8859_1);
            for (String part : body.split("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", ""))) {
                int head = part.indexOf("\r\n\r\n"), name = part.indexOf("name=\"");
                if (head < 0 || name < 0 || name > head) continue;
                String content = part.substring(head + 4);
                parts.put(part.substring(name + 6, part.indexOf('"', name + 6)),
                        content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content);
            }
        }
        String[] token = parts.getOrDefault("token", "").split(":");
        JsonObject out = new JsonObject();
        int status = 200;
        byte[] file = parts.getOrDefault("file", "").getBytes(StandardCharsets.ISO_8859_1);
        if (token.length != 3 || !token[0].equals(ACCESS_KEY) || !token[1].equals(b64(sign(token[2])))) {
            status = 401;
            out.addProperty("error", "bad token");
        } else if (file.length == 0) {
            status = 400;
            out.addProperty("error", "file is empty");
        } else {
            String hash = b64(MessageDigest.getInstance("SHA-1").digest(file));
            String key = parts.containsKey("key") ? parts.get("key") : hash;
            FILES.put(key, file);
            out.addProperty("hash", hash);
            out.addProperty("key", key);
        }
        ex.getResponseHeaders().set("X-Reqid", Long.toHexString(System.nanoTime()));
        StubServer.send(ex, status, "application/json", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA1"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] b) {
        return Base64.getUrlEncoder().encodeToString(b);
    }
}
