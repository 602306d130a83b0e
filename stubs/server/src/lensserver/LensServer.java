// Stand-in for the Lensify app's lens server (not the real server): a local HTTP server for tests and manual runs.
package lensserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Endpoints (all at the root): searchlens3.php, compare2.php, getsymbols.php, searchcatalog2.php,
 * catinfo.php, startup.php, logclick.php and the static pages aboutpro.html, aboutturkey.html,
 * credits.html, tnc.html, partner/*.html. Everything else is 404. Data: system property
 * lensserver.data (default stubs/server/data).
 */
@SuppressWarnings("unchecked")
public final class LensServer {
    public static final int DEFAULT_PORT = 8642;
    private static final List<String> CLICKS = Collections.synchronizedList(new ArrayList<>());
    private static HttpServer shared;
    private static int sharedPort;

    private final Catalog catalog;
    private final int port;

    private LensServer(Catalog catalog, int port) {
        this.catalog = catalog;
        this.port = port;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("Lens server on http://127.0.0.1:" + port + "/");
    }

    /** Starts one server on 127.0.0.1:8642 in this JVM (or reuses it) and returns its port. */
    public static synchronized int ensureStarted() {
        if (shared != null) return sharedPort;
        HttpServer[] made = new HttpServer[1];
        RuntimeException[] failed = new RuntimeException[1];
        // Started from a daemon thread so the dispatcher thread is a daemon too and never keeps a test JVM alive.
        Thread t = new Thread(() -> {
            try {
                made[0] = start(DEFAULT_PORT);
            } catch (IOException e) {
                failed[0] = new IllegalStateException("lens server could not start on port " + DEFAULT_PORT, e);
            }
        }, "lens-server-start");
        t.setDaemon(true);
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        if (failed[0] != null) throw failed[0];
        shared = made[0];
        sharedPort = DEFAULT_PORT;
        return sharedPort;
    }

    /** Query strings received by logclick.php, oldest first (raw, as sent). */
    public static List<String> clicks() {
        synchronized (CLICKS) {
            return new ArrayList<>(CLICKS);
        }
    }

    private static HttpServer start(int port) throws IOException {
        Path data = Paths.get(System.getProperty("lensserver.data", "stubs/server/data"));
        LensServer ls = new LensServer(new Catalog(data), port);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ls::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "lens-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            switch (path) {
                case "/searchlens3.php":
                    json(ex, catalog.searchBySymbols(new String(body, StandardCharsets.UTF_8)));
                    break;
                case "/compare2.php":
                    json(ex, compare(q.getOrDefault("area", ""), body));
                    break;
                case "/getsymbols.php":
                    json(ex, symbols(q.getOrDefault("area", "")));
                    break;
                case "/searchcatalog2.php":
                    json(ex, catalog.searchCatalog(q));
                    break;
                case "/catinfo.php":
                    json(ex, catalog.catInfo());
                    break;
                case "/startup.php":
                    json(ex, startup(ex));
                    break;
                case "/logclick.php":
                    CLICKS.add(ex.getRequestURI().getRawQuery() == null ? "" : ex.getRequestURI().getRawQuery());
                    send(ex, 200, "text/plain; charset=utf-8", "OK".getBytes(StandardCharsets.UTF_8));
                    break;
                default:
                    if (path.matches("/(partner/)?[A-Za-z0-9_-]+\\.html")) {
                        byte[] page;
                        try {
                            page = catalog.file("pages" + path);
                        } catch (IOException missing) {
                            notFound(ex);
                            break;
                        }
                        send(ex, 200, "text/html; charset=utf-8", page);
                    } else {
                        notFound(ex);
                    }
            }
        } catch (RuntimeException | IOException e) {
            send(ex, 500, "text/plain; charset=utf-8", ("Server error: " + e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Every symbol, ranked by likeness to the drawing (prob 1 = best); ties keep the area's symbols first. */
    private Map<String, Object> compare(String area, byte[] png) {
        long t0 = System.nanoTime();
        ShapeMatch.Shape drawn = ShapeMatch.fromPng(png);
        List<String> ids = new ArrayList<>(catalog.symbolAreas.keySet());
        Map<String, Double> dist = new LinkedHashMap<>();
        for (String id : ids) dist.put(id, ShapeMatch.distance(drawn, catalog.symbolShapes.get(id)));
        ids.sort((a, b) -> {
            int c = Double.compare(dist.get(a), dist.get(b));
            if (c != 0) return c;
            c = Boolean.compare(!catalog.symbolAreas.get(a).contains(area), !catalog.symbolAreas.get(b).contains(area));
            return c != 0 ? c : a.compareTo(b);
        });
        Map<String, Object> out = new LinkedHashMap<>();
        int rank = 1;
        for (String id : ids) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("prob", rank++);
            e.put("name", id);
            e.put("img", "data:image/png;base64," + catalog.symbolBase64.get(id));
            out.put(id, e);
        }
        out.put("time", String.format(Locale.ROOT, "%.2f", (System.nanoTime() - t0) / 1e9));
        return out;
    }

    private Map<String, Object> symbols(String area) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, java.util.Set<String>> e : catalog.symbolAreas.entrySet()) {
            if (e.getValue().contains(area)) {
                out.put(e.getKey(), Map.of("img", "data:image/png;base64," + catalog.symbolBase64.get(e.getKey())));
            }
        }
        return out;
    }

    /** startup.php: ip as seen here, country, banners and partners with links on this server. */
    private Map<String, Object> startup(HttpExchange ex) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host == null || host.isBlank() ? "127.0.0.1:" + port : host.trim()) + "/";
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("ip", ex.getRemoteAddress().getAddress().getHostAddress());
        out.put("country", catalog.site.get("country"));
        Map<String, Object> banners = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) catalog.site.get("banners")).entrySet()) {
            Map<String, Object> b = (Map<String, Object>) e.getValue();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("hyperlink", base + b.get("page"));
            m.put("logo", base64((String) b.get("logo")));
            banners.put(e.getKey(), m);
        }
        out.put("banners", banners);
        Map<String, Object> partners = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) catalog.site.get("partners")).entrySet()) {
            Map<String, Object> p = (Map<String, Object>) e.getValue();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("img", base64((String) p.get("logo")));
            m.put("linked", "Y".equals(p.get("linked")) ? "Y" : "N");
            m.put("hyperlink", base + p.get("page"));
            partners.put(e.getKey(), m);
        }
        out.put("partners", partners);
        return out;
    }

    private String base64(String relative) throws IOException {
        return Base64.getEncoder().encodeToString(catalog.file(relative));
    }

    /** Query values are URL-decoded ("+" becomes a space); a malformed escape keeps the raw text. */
    static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq), v = eq < 0 ? "" : part.substring(eq + 1);
            q.put(decode(k), decode(v));
        }
        return q;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static void json(HttpExchange ex, Object value) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
    }

    private static void notFound(HttpExchange ex) throws IOException {
        send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }
}
