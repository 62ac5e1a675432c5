// Part of the stand-in API server (see StubServer): the in-memory store, seeded from /stub-server-seed.json
// (stubs/server/data/stub-server-seed.json). Top-level keys are collections (arrays of objects with "id") or
// single objects. Writes change later reads; nothing is written back to the file.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Store {

    private static Store store;

    static synchronized Store get() {
        if (store == null) store = new Store();
        return store;
    }

    /** Back to the seed; issued tokens stay valid. */
    static synchronized void reset() {
        Store old = store;
        store = new Store();
        if (old != null) store.sessions.putAll(old.sessions);
    }

    final JsonObject root;
    /** Token (Volley user token, Retrofit access or refresh token) to user id. */
    final Map<String, String> sessions = new HashMap<>();
    /** Phone to the last SMS code sent. */
    final Map<String, String> smsCodes = new HashMap<>();
    private long nextId = 900000;

    private Store() {
        try (InputStream in = StubServer.class.getResourceAsStream("/stub-server-seed.json");
             Reader r = in != null ? new InputStreamReader(in, StandardCharsets.UTF_8)
                     : Files.newBufferedReader(new File("stubs/server/data/stub-server-seed.json").toPath())) {
            root = JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("stub-server-seed.json not readable", e);
        }
    }

    String id() {
        return String.valueOf(++nextId);
    }

    /** The live objects of a collection (created empty when absent). */
    List<JsonObject> all(String coll) {
        if (!root.has(coll)) root.add(coll, new JsonArray());
        return J.list(root.get(coll));
    }

    /** A single seeded object (e.g. "version"). */
    JsonObject obj(String key) {
        JsonElement e = root.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    JsonObject byId(String coll, String id) {
        for (JsonObject o : all(coll)) if (J.s(o, "id").equals(id)) return o;
        return null;
    }

    List<JsonObject> where(String coll, Predicate<JsonObject> test) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : all(coll)) if (test.test(o)) l.add(o);
        return l;
    }

    /** Rows of a collection owned by a user (field "userId"). */
    List<JsonObject> mine(String coll, String uid) {
        return where(coll, o -> J.s(o, "userId").equals(uid));
    }

    JsonObject add(String coll, JsonObject o) {
        if (!o.has("id")) o.addProperty("id", id());
        if (!o.has("createTime")) o.addProperty("createTime", J.now());
        all(coll);
        root.getAsJsonArray(coll).add(o);
        return o;
    }

    boolean remove(String coll, JsonObject o) {
        return root.has(coll) && root.getAsJsonArray(coll).remove(o);
    }
}
