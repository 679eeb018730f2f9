// Stand-in for the app's own backend (the api, app and futures hosts, the URL manifest and the
// account URLs the manifest hands out) and for the Remote Config server, whose fetch (GET
// /remote-config) the Remote Config stand-in (stubs/sdk) sends. Plain JDK HTTP server on 127.0.0.1
// with Gson for JSON.
//
// Start: BackendServer.start(0) (free port) or start(port, dataFile); stop(); baseUrl().
// Command line: java -cp <classes>:gson.jar backend.BackendServer <port> [data.json]
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    /** Manifest keys with an endpoint here, and the path each one points at. */
    private static final String[][] API_KEYS = {
            {"accountLogIn", "account/login"},
            {"accountRegister", "account/register"},
            {"accountLogOut", "account/logout"},
            {"accountForgotPassword", "account/forgot-password"},
            {"accountChangePassword", "account/change-password"},
            {"accountValidateResetPassword", "account/validate-reset-password"},
            {"accountPhoto", "account/photo"},
            {"imageAccountPhoto", "account/photo/image"},
            {"accountStatus", "account/status"},
            {"accountEmailSettings", "account/email-settings"},
            {"pushEngaged", "push/engaged"},
            {"pushRegister", "push/register"},
            {"geolocate", "geolocate"},
            {"content", "content/{cultureCode}/{regionId}"},
            {"accessOnline", "access/online"},
            {"accessInStore", "access/instore"},
            {"searchSuggestion", "search/suggestions"},
            {"imagePerkView", "images/perk/view/{key}"},
            {"imageCustomerLogo", "images/customer-logo/{key}"},
            {"imagePerkOneXTwo", "images/perk/1x2/{key}"},
            {"imagePerkTwoXOne", "images/perk/2x1/{key}"},
            {"imagePerkHero", "images/perk/hero/{key}"},
            {"imageCustomOneXOne", "images/custom/1x1/{key}"},
            {"imageCustomOneXTwo", "images/custom/1x2/{key}"},
            {"imageCustomTwoXOne", "images/custom/2x1/{key}"},
            {"imageCustomHero", "images/custom/hero/{key}"},
            {"eventImage", "images/event/{key}"},
            {"wallpaperImage", "images/wallpaper/{key}"},
    };

    /** Manifest keys that name web pages; each is listed when data.json has a page for it. */
    private static final String[] WEB_KEYS = {
            "accountNotifications", "accountSettings", "deleteAccount", "verification", "completeAccount",
            "supportGeneralContact", "supportLoggingInContact", "supportRegisteringContact", "supportVerifyingContact",
            "supportPerksContact", "support", "contactUs", "events", "eventsRegistrations", "eventsCheckIn",
            "locations", "sdkValidation", "accountOptIn", "blog", "about", "cookiePolicy", "termsOfService",
            "privacyPolicy", "ccpaPolicy",
    };

    /** The path the app sends the manifest OPTIONS to. */
    static final String MANIFEST_PATH = "/v6.1";

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final Store store = new Store();
    final Data data;
    final String root;
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    /** What GET /remote-config answers: data.json's remoteConfig unless a test named another; null: 503. */
    private volatile JsonObject remoteConfig;

    private BackendServer(int port, String dataJson) throws IOException {
        System.setProperty("java.awt.headless", "true");
        data = new Data(dataJson);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        root = "http://127.0.0.1:" + server.getAddress().getPort();
        on("OPTIONS", MANIFEST_PATH, r -> manifest());
        remoteConfig = data.root.has("remoteConfig") ? data.root.getAsJsonObject("remoteConfig") : new JsonObject();
        on("GET", "/remote-config", r -> remoteConfig == null ? Res.empty(503) : Res.json(200, remoteConfig));
        on("GET", "/web/{key}", this::webPage);
        on("GET", "/images/*", r -> Res.bytes(200, "image/png", image(r.path)));
        on("GET", "/ads/impression/{adId}", r -> count(store.adImpressions, r.param("adId")));
        on("GET", "/ads/click/{adId}", r -> count(store.adClicks, r.param("adId")));
        AccountRoutes.register(this);
        ContentRoutes.register(this);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts a server on 127.0.0.1 (port 0 picks a free port) with stubs/backend/data.json, found
     * from the working directory or else as the class-path resource backend/data.json.
     */
    public static BackendServer start(int port) throws IOException {
        Path file = defaultDataFile();
        if (file != null) return start(port, file);
        try (InputStream in = BackendServer.class.getResourceAsStream("data.json")) {
            if (in == null) throw new IllegalStateException("data.json not found; pass its path");
            return new BackendServer(port, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    public static BackendServer start(int port, Path dataFile) throws IOException {
        return new BackendServer(port, Files.readString(dataFile, StandardCharsets.UTF_8));
    }

    public void stop() {
        server.stop(0);
    }

    /** Base URL for the api, app and futures Retrofit instances: all three hosts are this one server. */
    public String baseUrl() {
        return root + "/";
    }

    /** The URL the app sends the manifest OPTIONS to. */
    public String manifestUrl() {
        return root + MANIFEST_PATH;
    }

    /**
     * The Remote Config values served from now on, as a JSON object's text (each value a string, as Remote
     * Config serves them), in place of data.json's remoteConfig; null: the fetch fails (503), as when the
     * Remote Config server can't be reached.
     */
    public void serveRemoteConfig(String json) {
        remoteConfig = json == null ? null : JsonParser.parseString(json).getAsJsonObject();
    }

    /** Mail the server "sent" to this address (reset tokens, login confirmation links), oldest first. */
    public List<String> mail(String email) {
        synchronized (store) {
            return new ArrayList<>(store.outbox.getOrDefault(email.toLowerCase(), List.of()));
        }
    }

    /** The attribution the app sent with the follow of [partnerId] by [userId], as JSON text; null while none came. */
    public String followAttribution(String userId, String partnerId) {
        synchronized (store) {
            JsonObject a = store.followAttributions.get(userId + "/" + partnerId);
            return a == null ? null : a.toString();
        }
    }

    /** Suspends the member with this address: the login answers 403 with "suspended" from now on. */
    public void suspend(String email) {
        synchronized (store) {
            store.userByEmail(email).suspended = true;
        }
    }

    /** The message ids of reported push engagements, oldest first. */
    public List<String> pushEngagements() {
        synchronized (store) {
            return new ArrayList<>(store.pushEngagements);
        }
    }

    /** How often the app called the impression URL of [adId]. */
    public int impressions(String adId) {
        synchronized (store) {
            return store.adImpressions.getOrDefault(adId, 0);
        }
    }

    /** Stored search suggestions, content reports, push registrations and tracked events, as JSON text. */
    public List<String> stored(String kind) {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            Iterable<JsonObject> source;
            switch (kind) {
                case "searchSuggestions": source = store.searchSuggestions; break;
                case "reports": source = store.reports; break;
                case "pushRegistrations": source = store.pushRegistrations.values(); break;
                case "events": source = store.events; break;
                default: throw new IllegalArgumentException(kind);
            }
            for (JsonObject o : source) out.add(o.toString());
            return out;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path file = args.length > 1 ? Paths.get(args[1]) : defaultDataFile();
        BackendServer s = file != null ? start(port, file) : start(port);
        System.out.println("Backend stand-in listening on " + s.baseUrl());
        System.out.println("  api / app / futures base URL: " + s.baseUrl());
        System.out.println("  manifest URL:                 " + s.manifestUrl());
        System.out.println("  data file:                    " + (file != null ? file.toAbsolutePath() : "class path backend/data.json"));
    }

    private static Path defaultDataFile() {
        for (String candidate : new String[]{"stubs/backend/data.json", "data.json"}) {
            Path p = Paths.get(candidate);
            if (Files.isRegularFile(p)) return p;
        }
        return null;
    }

    // ---------------------------------------------------------------- routing

    static final class Req {
        final String method, path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Headers headers;
        final byte[] body;
        final Map<String, String> params = new HashMap<>();

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            String p = ex.getRequestURI().getRawPath();
            path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = eq < 0 ? pair : pair.substring(0, eq);
                    String v = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(decode(k), decode(v));
                }
            }
            headers = ex.getRequestHeaders();
            body = ex.getRequestBody().readAllBytes();
        }

        String header(String name) {
            return headers.getFirst(name);
        }

        String param(String name) {
            return params.get(name);
        }

        String query(String name) {
            return query.getOrDefault(name, "");
        }

        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) return new JsonObject();
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** The token of an "Authorization: Bearer <token>" header, or null. */
        String bearer() {
            String h = header("Authorization");
            return h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : null;
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    static final class Res {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        private Res(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Res json(int status, JsonElement body) {
            return new Res(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        static Res empty(int status) {
            return new Res(status, null, null);
        }

        static Res bytes(int status, String contentType, byte[] body) {
            return new Res(status, contentType, body);
        }

        Res header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Function<Req, Res> handler;

        Route(String method, String template, Function<Req, Res> handler) {
            this.method = method;
            this.handler = handler;
            StringBuilder regex = new StringBuilder();
            Matcher m = Pattern.compile("\\{(\\w+)}|\\*$").matcher(template);
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(template.substring(last, m.start())));
                if (m.group(1) != null) {
                    names.add(m.group(1));
                    regex.append("([^/]+)");
                } else {
                    regex.append(".+");
                }
                last = m.end();
            }
            regex.append(Pattern.quote(template.substring(last)));
            pattern = Pattern.compile(regex.toString());
        }
    }

    /** Registers a handler; "{name}" matches one path segment, a trailing "*" the rest of the path. */
    void on(String method, String template, Function<Req, Res> handler) {
        routes.add(new Route(method, template, handler));
    }

    private void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req req = new Req(ex);
            res = dispatch(req);
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = Res.json(500, Json.obj("error", String.valueOf(e)));
        }
        byte[] body = res.body;
        if (body != null && res.contentType.startsWith("application/json")) {
            // data.json writes its own URLs as "{base}/..."; they point at this server.
            body = new String(body, StandardCharsets.UTF_8).replace("{base}", root).getBytes(StandardCharsets.UTF_8);
        }
        Headers out = ex.getResponseHeaders();
        res.headers.forEach(out::set);
        if (res.contentType != null) out.set("Content-Type", res.contentType);
        boolean noBody = body == null || res.status == 204 || res.status == 304;
        ex.sendResponseHeaders(res.status, noBody ? -1 : body.length);
        if (!noBody) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }

    private Res dispatch(Req req) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(req.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(req.method)) continue;
            for (int i = 0; i < route.names.size(); i++) {
                req.params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            }
            synchronized (store) {
                return route.handler.apply(req);
            }
        }
        return pathKnown ? Res.empty(405) : Res.json(404, Json.obj("error", "no such endpoint: " + req.method + " " + req.path));
    }

    // ---------------------------------------------------------------- manifest, web pages, images, ad beacons

    /** Answers the manifest OPTIONS: one Link header, comma-separated, as the app reads only one "link" value. */
    private Res manifest() {
        List<String> links = new ArrayList<>();
        for (String[] key : API_KEYS) links.add("<" + root + "/" + key[1] + ">; rel=\"" + key[0] + "\"");
        JsonObject pages = data.root.getAsJsonObject("webPages");
        for (String key : WEB_KEYS) {
            if (pages != null && pages.has(key)) links.add("<" + root + "/web/" + key + ">; rel=\"" + key + "\"");
        }
        return Res.empty(200).header("Link", String.join(", ", links)).header("Allow", "GET, POST, PUT, DELETE, OPTIONS");
    }

    private Res webPage(Req r) {
        JsonObject pages = data.root.getAsJsonObject("webPages");
        JsonElement page = pages == null ? null : pages.get(r.param("key"));
        if (page == null) return Res.empty(404);
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(Json.str(page.getAsJsonObject(), "title"))
                + "</title></head><body><h1>" + escape(Json.str(page.getAsJsonObject(), "title")) + "</h1><p>"
                + escape(Json.str(page.getAsJsonObject(), "body")) + "</p></body></html>";
        return Res.bytes(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A PNG whose colours follow from the image path, so every key gets its own stable picture. */
    private static byte[] image(String path) {
        int h = path.hashCode();
        boolean wide = path.contains("2x1") || path.contains("hero") || path.contains("header");
        BufferedImage img = new BufferedImage(wide ? 400 : 200, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color a = Color.getHSBColor((h & 0xff) / 255f, 0.55f, 0.85f);
        Color b = Color.getHSBColor(((h >> 8) & 0xff) / 255f, 0.6f, 0.55f);
        g.setPaint(new GradientPaint(0, 0, a, img.getWidth(), img.getHeight(), b));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static Res count(Map<String, Integer> counter, String id) {
        counter.merge(id, 1, Integer::sum);
        return Res.empty(204);
    }
}
