package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend: one process serving the three hosts' paths.
 * /api/ is the main REST API, /common/ holds mapbox/direction, /files/ serves uploads and models,
 * /link/authorize/{token} is the email sign-in link and /web/ answers the app's web views; /web/login is the web
 * sign-in page, whose QR code (a token it issued) the app approves through user/qr_auth.
 */
public final class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static String minVersion = System.getProperty("eldavel.stub.minVersion", "1.0.0");

    private final HttpServer server;
    private final Store store;
    private final Api api;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(System.getProperty("eldavel.stub.host", "127.0.0.1"), port), 0);
        store = new Store(Store.loadSeed());
        store.base = "http://127.0.0.1:" + server.getAddress().getPort();
        api = new Api(store);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4, task -> {
            Thread t = new Thread(task, "backend-stub");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts the stand-in on the given port, 0 for a free one. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    /** Base URL of one host: "api", "common" or "files" (the values for eldavel.api.url and the rest). */
    public String baseUrl(String host) { return "http://127.0.0.1:" + port() + "/" + host + "/"; }

    /** The main API's base URL. */
    public String baseUrl() { return baseUrl("api"); }

    public Store state() { return store; }

    /** Requests whose X-App-Version is below this get 426. */
    public static void setMinVersion(String version) { minVersion = version; }

    public void stop() { server.stop(0); }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("eldavel.stub.port", 8080));
        System.out.println("Backend stand-in on port " + s.port());
        System.out.println("  -Deldavel.api.url=" + s.baseUrl("api") + " -Deldavel.common.url=" + s.baseUrl("common")
                + " -Deldavel.download.url=" + s.baseUrl("files"));
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int status = 200;
        JsonObject out;
        try {
            if (path.startsWith("/files/")) {
                file(ex, path.substring(7));
                return;
            }
            if (path.startsWith("/web/login")) {
                String html;
                synchronized (store) { html = store.webLogin(path.substring(10).replace("/", "")); }
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/web/") || path.startsWith("/link/")) {
                String html = "<html><body><h3>" + path + "</h3><p>Stand-in page.</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = read(ex);
            String v = ex.getRequestHeaders().getFirst("X-App-Version");
            if (v != null && compare(v, minVersion) < 0) throw new Http(426, "Sila kemas kini aplikasi");
            if (path.startsWith("/common/mapbox/direction")) out = Api.direction(r);
            else if (path.startsWith("/api/")) {
                r.path = path.substring(5).replaceAll("/+$", "");
                String auth = ex.getRequestHeaders().getFirst("Authorization"), host = ex.getRequestHeaders().getFirst("Host");
                r.token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
                synchronized (store) {
                    // URLs handed out (photos, web pages) use the host the caller reached, e.g. 10.0.2.2 from an emulator.
                    if (host != null) store.base = "http://" + host;
                    r.user = store.userByToken(r.token);
                    if (r.user == null && !r.path.startsWith("auth/")) throw new Http(401, "Sesi tamat, sila log masuk semula");
                    out = api.handle(r);
                }
            } else throw new Http(404, "Tiada laluan " + path);
        } catch (Http h) {
            status = h.status;
            out = new JsonObject();
            out.addProperty("status", false);
            out.addProperty("msg", h.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = new JsonObject();
            out.addProperty("status", false);
            out.addProperty("msg", String.valueOf(e));
        }
        JsonObject env = new JsonObject();
        env.addProperty("url", "");
        env.addProperty("code", status);
        env.addProperty("status", status < 300);
        env.addProperty("msg", "");
        out.entrySet().forEach(e -> env.add(e.getKey(), e.getValue()));
        System.out.println("[stub] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex, String name) throws IOException {
        byte[] data = store.files.get(name);
        if (data == null && name.startsWith("model/")) {
            Path p = Store.find("stubs/backend/model/" + name.substring(6));
            if (p != null) data = Files.readAllBytes(p);
        }
        if (data == null) send(ex, 404, "application/json", "{\"status\":false,\"msg\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, store.types.getOrDefault(name, "application/octet-stream"), data);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Reads query, JSON or multipart body into one Req; keys are folded to snake_case. */
    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) r.body.addProperty(Req.snake(dec(kv.substring(0, i))), dec(kv.substring(i + 1)));
        }
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) multipart(r, raw, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        else if (raw.length > 0) {
            try {
                JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> r.body.add(Req.snake(en.getKey()), Req.fold(en.getValue())));
            } catch (RuntimeException ignored) {
                // not JSON: nothing to read
            }
        }
        return r;
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    /** Text parts come through Gson's converter, so each is a JSON value (strings quoted). */
    private static void multipart(Req r, byte[] raw, String boundary) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 2 <= raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(raw, sep, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(raw, headEnd + 4, next - 2);
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (filename != null) {
                String ct = "application/octet-stream";
                for (String line : head.split("\r\n")) if (line.toLowerCase().startsWith("content-type:")) ct = line.substring(13).trim();
                r.files.put(name, new Part(filename, ct, data));
            } else if (name != null) {
                String s = new String(data, StandardCharsets.UTF_8);
                JsonElement e;
                try { e = JsonParser.parseString(s); } catch (RuntimeException x) { e = new com.google.gson.JsonPrimitive(s); }
                r.body.add(Req.snake(name), e.isJsonNull() ? new com.google.gson.JsonPrimitive(s) : e);
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    static int compare(String a, String b) {
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int num(String s) {
        String d = s.replaceAll("\\D.*", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    /** A file part of a multipart request. */
    record Part(String filename, String type, byte[] data) {}

    /** An HTTP error answered with {status:false, msg}. */
    static final class Http extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        Http(int status, String msg) { super(msg); this.status = status; }
    }

    /** One request: every query key, body key and text part in body (snake_case), files by part name. */
    static final class Req {
        String method, path, token;
        JsonObject user;
        final JsonObject body = new JsonObject();
        final Map<String, Part> files = new HashMap<>();

        JsonElement get(String k) {
            JsonElement e = body.get(k);
            return e == null || e.isJsonNull() ? null : e;
        }

        String s(String k) {
            JsonElement e = get(k);
            return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        Integer i(String k) {
            String s = s(k);
            if (s == null || s.isEmpty()) return null;
            try { return (int) Double.parseDouble(s); } catch (NumberFormatException x) { return null; }
        }

        int need(String... keys) {
            for (String k : keys) if (i(k) != null) return i(k);
            throw new Http(422, "Maklumat tidak lengkap: " + keys[0]);
        }

        static String snake(String k) { return k.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(); }

        static JsonElement fold(JsonElement e) {
            if (e.isJsonObject()) {
                JsonObject o = new JsonObject();
                e.getAsJsonObject().entrySet().forEach(en -> o.add(snake(en.getKey()), fold(en.getValue())));
                return o;
            }
            if (e.isJsonArray()) {
                com.google.gson.JsonArray a = new com.google.gson.JsonArray();
                e.getAsJsonArray().forEach(x -> a.add(fold(x)));
                return a;
            }
            return e;
        }
    }
}
