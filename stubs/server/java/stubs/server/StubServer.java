// Stand-in for the app's API server, which can't be had. It answers the app's three clients on 127.0.0.1:
// Volley HttpConnection + URLConst (envelope {code,msg,data,success}, 200 = success), the costliving
// RetrofitPloy + RetrofitRemoteApi (same host and envelope), and the old Retrofit HttpMethods + RetrofitService
// (base path rf/, BaseResponse with code 0 = success, "token" for login). Answers are computed from the request
// and an in-memory store seeded from /stub-server-seed.json (stubs/server/data). It takes no money.
// Routes live in the Routes* classes of this package, each registering its paths in register(); see PARTS.
package stubs.server;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class StubServer {

    /** One call: gets the parsed request, returns the whole JSON answer (envelope included). */
    public interface Route {
        Object handle(Req r) throws Exception;
    }

    /** Port (0 = a free one). */
    public static final String PROP_PORT = "stub.server.port";
    /** Read by URLConst.API_HOST and RetrofitPloy: the Volley/costliving base URL, ending in "/". */
    public static final String PROP_HOST = "app.api.host";
    /** Read by HttpMethods.BASE_URL: the old Retrofit client's base URL, ending in "/". */
    public static final String PROP_RF_HOST = "app.api.host.retrofit";
    /** Set once the server runs in this JVM (any class loader): its base URL. */
    public static final String PROP_BASE = "stub.server.base";

    /** Route classes, by area; each has "static void register()". Absent ones are skipped. */
    static final String[] PARTS = {"RoutesStart", "RoutesUser", "RoutesOrder", "RoutesRetrofit",
            "RoutesHelpers", "RoutesHomeTabs", "RoutesUserScreens", "RoutesGoodsPayment", "RoutesMerchant", "RoutesOlderScreens", "RoutesOlderWallet", "RoutesRechargeBills"};

    static final Map<String, Route> ROUTES = new ConcurrentHashMap<>();
    static String base = "";

    /** Adds a route; path as the app writes it after the host, without "?" (Retrofit ones start with "rf/"). */
    public static void on(String path, Route route) {
        if (ROUTES.put(path, route) != null) throw new IllegalStateException("route twice: " + path);
    }

    /**
     * Starts the server once per JVM and points the app's clients at it. Call before any app class reads the
     * hosts (URLConst fixes its URLs when it loads). Returns the base URL, e.g. "http://127.0.0.1:40123/".
     */
    public static String startOnce() {
        synchronized (System.getProperties()) {
            String b = System.getProperty(PROP_BASE);
            if (b == null) {
                b = start(Integer.getInteger(PROP_PORT, 0));
                System.setProperty(PROP_BASE, b);
                System.setProperty(PROP_HOST, b);
                System.setProperty(PROP_RF_HOST, b + "rf/");
            }
            return b;
        }
    }

    public static void main(String[] args) throws Exception {
        System.out.println("stand-in API server at " + startOnce());
        Thread.currentThread().join();
    }

    static String start(int port) {
        try {
            for (String part : PARTS) {
                try {
                    Class.forName(StubServer.class.getPackage().getName() + "." + part)
                            .getDeclaredMethod("register").invoke(null);
                } catch (ClassNotFoundException ignored) {
                }
            }
            System.setProperty("java.awt.headless", "true");
            Store.get();
            // Tests: GET _stub/reset puts the store back to the seed (tokens stay valid).
            ROUTES.put("_stub/reset", r -> {
                Store.reset();
                return r.ok(null);
            });
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            // One worker: calls run one at a time, so the store needs no locks.
            server.setExecutor(Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            server.createContext("/", StubServer::serve);
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            return base;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    static void serve(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            if (path.isEmpty() && ex.getRequestMethod().equals("POST")) {
                Uploads.receive(ex);
                return;
            }
            if (path.startsWith("qiniu/") && Uploads.FILES.containsKey(path.substring(6))) {
                send(ex, 200, "image/jpeg", Uploads.FILES.get(path.substring(6)));
                return;
            }
            if (path.startsWith("img/") || path.startsWith("qiniu/")) {
                send(ex, 200, "image/png", png(path));
                return;
            }
            if (path.startsWith("h5/")) {
                String html = "<html><body><h3>" + path.substring(3) + "</h3><p>stand-in page</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = new Req(ex, path);
            Route route = ROUTES.get(path);
            int status = 200;
            Object out;
            if (route == null) {
                System.err.println("stub-server: no route for " + ex.getRequestMethod() + " /" + path);
                status = r.rf ? 404 : 200;
                out = r.fail(404, "stand-in server: no route " + path);
            } else {
                try {
                    out = route.handle(r);
                } catch (Req.Unauthorized e) {
                    status = r.rf ? 401 : 200;
                    out = r.fail(401, "请先登录");
                }
            }
            String json = new GsonBuilder().serializeNulls().create().toJson(out).replace("{host}", base);
            send(ex, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (Throwable t) {
            t.printStackTrace();
            JsonObject o = new JsonObject();
            o.addProperty("code", 500);
            o.addProperty("msg", "stand-in server error: " + t);
            try {
                send(ex, 500, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
            }
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** A small solid-colour picture; the colour follows the name, so pictures tell apart. */
    static byte[] png(String name) throws Exception {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
