// Part of the stand-in API server (see StubServer): one parsed request and the answer envelopes.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Req {

    /** Thrown by need() when the call has no valid token; answered with code 401 (HTTP 401 on rf/). */
    static final class Unauthorized extends RuntimeException {
    }

    final String method, path;
    /** Retrofit client (HttpMethods): BaseResponse envelope, code 0 = success. */
    final boolean rf;
    /** Query, form and JSON-body fields, as text. */
    final Map<String, String> p = new LinkedHashMap<>();
    /** The JSON body, or an empty object. */
    JsonObject body = new JsonObject();
    final String rawBody;
    final HttpExchange ex;

    Req(HttpExchange ex, String path) throws Exception {
        this.ex = ex;
        this.path = path;
        this.method = ex.getRequestMethod();
        this.rf = path.startsWith("rf/");
        form(ex.getRequestURI().getRawQuery());
        rawBody = new String(body(ex), StandardCharsets.UTF_8).trim();
        if (rawBody.startsWith("{")) {
            body = JsonParser.parseString(rawBody).getAsJsonObject();
            // A body sent as {"code": Encrypt.AESEncode(time, json)} (register) is read with the same library.
            if (body.size() == 1 && body.has("code") && body.get("code").isJsonPrimitive()) {
                String plain = Crypto.call("AESDecode", body.get("code").getAsString());
                if (plain != null && plain.trim().startsWith("{")) body = JsonParser.parseString(plain).getAsJsonObject();
            }
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                JsonElement v = e.getValue();
                p.put(e.getKey().trim(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else if (rawBody.contains("=")) {
            form(rawBody);
        }
    }

    /** The request's whole body. */
    static byte[] body(HttpExchange ex) throws Exception {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }

    private void form(String q) throws Exception {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i <= 0) continue;
            p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /** A field as text, "" when absent. */
    String s(String key) {
        String v = p.get(key);
        return v == null ? "" : v;
    }

    int i(String key, int def) {
        try {
            return (int) Double.parseDouble(s(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The user the call's token belongs to, or null. */
    JsonObject user() {
        Store st = Store.get();
        String h = ex.getRequestHeaders().getFirst("token");
        if (h == null || h.isEmpty()) h = s("token");
        String uid = null;
        if (!h.isEmpty()) {
            String t = Crypto.call("AESDecode2", h);
            // a plain token (the old API's, the tests') now and then decodes to nonsense too
            uid = st.sessions.get(t != null && st.sessions.containsKey(t) ? t : h);
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (uid == null && auth != null && auth.startsWith("Bearer ")) uid = st.sessions.get(auth.substring(7).trim());
        if (uid == null && !s("refresh_token").isEmpty()) uid = st.sessions.get(s("refresh_token"));
        return uid == null ? null : st.byId("users", uid);
    }

    /** The caller, or a 401 answer when the token is missing or stale. */
    JsonObject need() {
        JsonObject u = user();
        if (u == null) throw new Unauthorized();
        return u;
    }

    String uid() {
        return J.s(need(), "id");
    }

    /** Success envelope. */
    JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", rf ? 0 : 200);
        o.addProperty("msg", rf ? null : "操作成功");
        if (rf) o.add("message", null);
        o.add("data", J.tree(data));
        o.addProperty("success", true);
        return o;
    }

    /** Failure envelope: the app shows msg (HttpConnection: onError(msg) for codes it has no case for). */
    JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", rf && code != 401 ? 1 : code);
        o.addProperty("msg", msg);
        if (rf) o.addProperty("message", msg);
        o.add("data", null);
        o.addProperty("success", false);
        return o;
    }

    /** Success with one page of rows: data {list,total,pageNum,pageSize,pages,hasNextPage,isLastPage}. */
    JsonObject page(List<JsonObject> rows) {
        return ok(pageOf(rows));
    }

    JsonObject pageOf(List<JsonObject> rows) {
        int num = Math.max(1, i("pageNum", i("pageNo", i("pageIndex", 1))));
        int size = Math.max(1, i("pageSize", 20));
        JsonArray list = new JsonArray();
        for (int k = (num - 1) * size; k < Math.min(rows.size(), num * size); k++) list.add(rows.get(k));
        int pages = (rows.size() + size - 1) / size;
        return J.o("list", list, "total", rows.size(), "pageNum", num, "pageSize", size, "size", list.size(),
                "pages", pages, "hasNextPage", num < pages, "isLastPage", num >= pages);
    }
}
