// Stand-in for the mall's server: not to be had; answers the app's endpoints on 127.0.0.1 from seed.json and the state it keeps.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every service of the app's clients lies under "/&lt;service&gt;/v1/"; routes match the rest of
 * the path ("api/..."). Answers are the envelope the app reads:
 * {"code":200,"message":"OK","data":...}, or on failure an HTTP 4xx with
 * {"code":400,"message":title,"error":{"code":key,"title":title}}.
 */
public final class MallServer {

    /** A failure answered to the app. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String key;

        ApiError(int status, String key, String title) {
            super(title);
            this.status = status;
            this.key = key;
        }
    }

    /** One request: method, path groups, query, body, headers. */
    static final class Req {
        String method;
        Matcher path;
        Map<String, String> query = new HashMap<>();
        JsonElement body = JsonNull.INSTANCE;
        String authorization;
        String language;

        String query(String name) {
            String value = query.get(name);
            return value == null ? "" : value;
        }

        JsonObject bodyObject() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }
    }

    interface Handler {
        JsonElement handle(Req req);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(path);
            this.handler = handler;
        }
    }

    private static final Pattern SERVICE_PREFIX = Pattern.compile("^/[^/]+/v1/");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final JsonObject seed;
    private final State state;
    private final Catalogue catalogue;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    /** Milliseconds to wait before answering a path ("api/..."), as a slow network would; tests set and remove them. */
    public final Map<String, Long> delays = new java.util.concurrent.ConcurrentHashMap<>();

    public MallServer(JsonObject seed) {
        this.seed = seed;
        this.state = new State(seed);
        catalogue = new Catalogue(seed, state);
        catalogue.routes(this);
        state.routes(this);
    }

    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public MallServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::dispatch);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** The root URL the app's setting melbelix.server takes. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The last verification code sent to a phone (what the SMS would carry), or null. */
    public String issuedCode(String phoneCountry, String phoneNumber) {
        return state.issuedCode(phoneCountry, phoneNumber);
    }

    /** A copy of a member's state as the stand-in keeps it (profile, reservations, eticket, transactions...). */
    public JsonObject member(String memberId) {
        synchronized (state) {
            return state.memberCopy(memberId);
        }
    }

    /** A copy of the error reports the app has sent (POST api/logError), oldest first. */
    public JsonArray loggedErrors() {
        synchronized (state) {
            return catalogue.loggedErrors.deepCopy();
        }
    }

    /**
     * The mall approves a member's spending registration (api/mdm/points) for this amount: the
     * year-to-date spending grows and the tier follows the tier pick list.
     */
    public void approveSpending(String memberId, String transactionId, double amount) {
        synchronized (state) {
            state.approveSpending(memberId, transactionId, amount);
        }
    }

    /**
     * Replaces a section of the seed the stand-in answers from (e.g. "appversion", "maintenance");
     * returns the section it replaced, for putting back.
     */
    public JsonElement replaceSection(String name, JsonElement section) {
        synchronized (state) {
            JsonElement replaced = seed.get(name);
            seed.add(name, section);
            return replaced;
        }
    }

    public static JsonObject readSeed(Path path) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(path), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The seed file: system property melbelix.seed, else stubs/server/seed.json. */
    public static Path seedPath() {
        return Paths.get(System.getProperty("melbelix.seed", "stubs/server/seed.json"));
    }

    private static MallServer shared;

    /**
     * The one stand-in the tests of a JVM share, started on a free port on first use; the app's
     * clients keep the server URL they were built with, so it is never stopped.
     */
    public static synchronized MallServer shared() throws IOException {
        if (shared == null) {
            shared = new MallServer(readSeed(seedPath())).start(0);
        }
        return shared;
    }

    /** Usage: MallServer [port] (or -Dmelbelix.port); -Dmelbelix.seed=path/to/seed.json. */
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("melbelix.port", "8080"));
        MallServer mallServer = new MallServer(readSeed(seedPath())).start(port);
        System.out.println("Mall server stand-in listening on " + mallServer.url());
    }

    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastAnswered = System.nanoTime();

    /** True when no request is being answered and none was for the given time (tests wait for this). */
    public boolean quietFor(long millis) {
        return inFlight.get() == 0 && System.nanoTime() - lastAnswered > millis * 1_000_000L;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            lastAnswered = System.nanoTime();
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject answer = new JsonObject();
        try {
            Req req = new Req();
            req.method = exchange.getRequestMethod();
            req.authorization = exchange.getRequestHeaders().getFirst("Authorization");
            req.language = exchange.getRequestHeaders().getFirst("X-InitialOriginLanguage");
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    req.query.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            try (InputStream in = exchange.getRequestBody()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // Image uploads (the receipts the OSS SDK puts) carry no JSON.
                String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
                if (!text.isBlank() && (contentType == null || !contentType.startsWith("image/"))) req.body = JsonParser.parseString(text);
            }
            String path = SERVICE_PREFIX.matcher(exchange.getRequestURI().getPath()).replaceFirst("");
            java.util.concurrent.locks.LockSupport.parkNanos(delays.getOrDefault(path, 0L) * 1_000_000L);
            Route found = null;
            for (Route route : routes) {
                Matcher matcher = route.pattern.matcher(path);
                if (route.method.equals(req.method) && matcher.matches()) {
                    found = route;
                    req.path = matcher;
                    break;
                }
            }
            if (found == null) throw new ApiError(404, "not_found", "No such endpoint: " + req.method + " " + path);
            JsonElement data;
            synchronized (state) {
                data = found.handler.handle(req);
            }
            answer.addProperty("code", 200);
            answer.addProperty("message", "OK");
            answer.add("data", data);
        } catch (ApiError e) {
            status = e.status;
            answer.addProperty("code", e.status);
            answer.addProperty("message", e.getMessage());
            JsonObject error = new JsonObject();
            error.addProperty("code", e.key);
            error.addProperty("title", e.getMessage());
            answer.add("error", error);
        } catch (RuntimeException e) {
            status = 500;
            answer.addProperty("code", 500);
            answer.addProperty("message", String.valueOf(e));
            JsonObject error = new JsonObject();
            error.addProperty("code", "server_error");
            error.addProperty("title", String.valueOf(e));
            answer.add("error", error);
        }
        answer.addProperty("eventId", UUID.randomUUID().toString());
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- small JSON helpers shared by State and Catalogue ----

    static String str(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static JsonArray array(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    static JsonObject object(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    static JsonObject wrap(String name, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(name, value);
        return object;
    }

    static JsonObject findById(JsonArray items, String idField, String id) {
        for (JsonElement item : items) {
            if (item.isJsonObject() && id.equals(str(item.getAsJsonObject(), idField))) return item.getAsJsonObject();
        }
        throw new ApiError(404, "not_found", "Not found: " + id);
    }

    static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    static String newId(String prefix) {
        return prefix + Long.toString(Math.abs(new Random().nextLong()) % 100000000L, 36);
    }

    static JsonObject objectOf(Object... namesAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) map.put((String) namesAndValues[i], namesAndValues[i + 1]);
        return GSON.toJsonTree(map).getAsJsonObject();
    }
}
