// Stand-in for the app's backend: a small in-memory HTTP server (JDK HttpServer + Gson) seeded from stubs/server/seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Backend {

    public static final String SEED = "stubs/server/seed.json";
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** The data, changed in place by the routes. */
    public final JsonObject db;
    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> openRoutes = new HashMap<>();
    /** live token -> userId */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    public interface Route {
        Object answer(Call c) throws Refusal;
    }

    public static class Call {
        public String path;
        /** POST JSON object; null for a `null` body or a GET */
        public JsonObject body;
        /** the POST body as parsed (e.g. an array), JsonNull for `null`, null for a GET */
        public JsonElement raw;
        /** GET ?k=v */
        public Map<String, String> query = new HashMap<>();
        /** the signed-in user (null only for open routes) */
        public JsonObject user;
        public String token;

        /** the value of a key of the body or the query, "" when absent */
        public String str(String key) {
            if (body != null && body.has(key)) return s(body, key);
            String q = query.get(key);
            return q == null ? "" : q;
        }
    }

    public static class Refusal extends Exception {
        public final String code;

        public Refusal(String code, String msg) {
            super(msg);
            this.code = code;
        }

        public Refusal(String msg) {
            this("40001", msg);
        }
    }

    private Backend(JsonObject db) throws IOException {
        this.db = db;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    public static Backend start() {
        try {
            String text = new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8);
            Backend b = new Backend(JsonParser.parseString(text).getAsJsonObject());
            FoundationRoutes.register(b);
            BookRoutes.register(b);
            OrderRoutes.register(b);
            StockRoutes.register(b);
            StatisticsRoutes.register(b);
            MemberRoutes.register(b);
            PerformanceRoutes.register(b);
            VisitRoutes.register(b);
            b.server.start();
            return b;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** A route that needs the `auth` token; path as in HttpAddress, without the leading slash. */
    public void route(String path, Route r) {
        routes.put(path, r);
    }

    /** A route that needs no token (login, images loaded by Glide). */
    public void routeOpen(String path, Route r) {
        openRoutes.put(path, r);
    }

    /** Signs the user in and hands out a fresh token (what plogin does). */
    public String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(user, "userId"));
        return token;
    }

    public void endToken(String token) {
        if (token != null) tokens.remove(token);
    }

    /** Runs a route in-process, as a request with this token and JSON body would (null body = `null`); answers the envelope's body. */
    public JsonElement ask(String token, String path, JsonElement body) throws Refusal {
        Call c = new Call();
        c.path = path;
        c.token = token;
        c.raw = body == null ? JsonNull.INSTANCE : body;
        c.body = c.raw.isJsonObject() ? c.raw.getAsJsonObject() : null;
        return toJson(answer(c)).deepCopy();
    }

    private Object answer(Call c) throws Refusal {
        Route r = openRoutes.get(c.path);
        if (r == null) {
            r = routes.get(c.path);
            if (r == null) throw new Refusal("40004", "没有这个接口: " + c.path);
            String userId = c.token == null ? null : tokens.get(c.token);
            c.user = userId == null ? null : user(userId);
            if (c.user == null) throw new Refusal("40003", "请重新登录");
        }
        return r.answer(c);
    }

    private void handle(HttpExchange ex) throws IOException {
        Object answer;
        String code = "00";
        String msg = "";
        try {
            Call c = new Call();
            c.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            c.query = parseQuery(ex.getRequestURI().getRawQuery());
            c.token = ex.getRequestHeaders().getFirst("auth");
            if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
                String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
                c.raw = text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
                c.body = c.raw.isJsonObject() ? c.raw.getAsJsonObject() : null;
            }
            answer = answer(c);
        } catch (Refusal e) {
            answer = null;
            code = e.code;
            msg = e.getMessage();
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = null;
            code = "50000";
            msg = String.valueOf(e);
        }
        if (answer instanceof byte[]) {
            send(ex, (byte[]) answer, "image/png");
            return;
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        if ("00".equals(code)) envelope.add("body", toJson(answer));
        send(ex, GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static JsonElement toJson(Object answer) {
        if (answer == null) return new JsonPrimitive("");
        if (answer instanceof String) return new JsonPrimitive((String) answer);
        if (answer instanceof JsonElement) return (JsonElement) answer;
        return GSON.toJsonTree(answer);
    }

    private static void send(HttpExchange ex, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The app URL-encodes each query value, so '+' and %xx decode as in a form. */
    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            q.put(decode(k), decode(v));
        }
        return q;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    // ---- shared lookups for the route classes ----

    /** A string member of an object, "" when absent or null. */
    public static String s(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** An amount as a number, 0 when empty or not a number. */
    public static BigDecimal num(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** A key's amount, 0 when absent or not a number. */
    public static double n(JsonObject o, String key) {
        return num(s(o, key)).doubleValue();
    }

    /** The first object of the array whose key has this string value, or null. */
    public static JsonObject find(JsonArray array, String key, String value) {
        if (array == null) return null;
        for (JsonElement e : array) {
            if (e.isJsonObject() && s(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** All objects of the array whose key has this string value. */
    public static List<JsonObject> findAll(JsonArray array, String key, String value) {
        List<JsonObject> list = new ArrayList<>();
        if (array == null) return list;
        for (JsonElement e : array) {
            if (e.isJsonObject() && s(e.getAsJsonObject(), key).equals(value)) list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** The collection of db with this name (created empty when missing). */
    public JsonArray arr(String collection) {
        if (!db.has(collection)) db.add(collection, new JsonArray());
        return db.getAsJsonArray(collection);
    }

    /** One more than the largest numeric key in the collection, as a string ("1" for an empty one). */
    public String nextId(String collection, String key) {
        long max = 0;
        for (JsonElement e : arr(collection)) {
            try {
                max = Math.max(max, Long.parseLong(s(e.getAsJsonObject(), key)));
            } catch (NumberFormatException ignored) {
            }
        }
        return String.valueOf(max + 1);
    }

    /** "yyyy-MM-dd HH:mm:ss" of now. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public JsonObject user(String userId) {
        return find(arr("users"), "userId", userId);
    }

    /** All cities of all provinces (seed objects: cityCode, cityName, districts). */
    public List<JsonObject> cities() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement p : arr("provinces")) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("city")) list.add(c.getAsJsonObject());
        }
        return list;
    }

    public JsonObject city(String cityCode) {
        for (JsonObject c : cities()) if (s(c, "cityCode").equals(cityCode)) return c;
        return null;
    }

    /** The province code of a city, "" when unknown. */
    public String provinceOf(String cityCode) {
        for (JsonElement p : arr("provinces")) {
            if (find(p.getAsJsonObject().getAsJsonArray("city"), "cityCode", cityCode) != null) {
                return s(p.getAsJsonObject(), "provinceCode");
            }
        }
        return "";
    }

    /** The management districts of a city (seed objects: managementSDistrictCode, managementDistrictName, stores). */
    public List<JsonObject> districts(String cityCode) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject c = city(cityCode);
        if (c != null) for (JsonElement d : c.getAsJsonArray("districts")) list.add(d.getAsJsonObject());
        return list;
    }

    /**
     * The stores (seed objects: storeId, storeName, storeArea, storeHouseType, storeCcProperty) of a city
     * and district; an empty or "200" district means the whole city, an empty city means every city.
     */
    public List<JsonObject> stores(String cityCode, String districtCode) {
        List<JsonObject> list = new ArrayList<>();
        boolean allDistricts = districtCode == null || districtCode.isEmpty() || "200".equals(districtCode);
        for (JsonObject c : cities()) {
            if (cityCode != null && !cityCode.isEmpty() && !s(c, "cityCode").equals(cityCode)) continue;
            for (JsonElement d : c.getAsJsonArray("districts")) {
                JsonObject dist = d.getAsJsonObject();
                if (!allDistricts && !s(dist, "managementSDistrictCode").equals(districtCode)) continue;
                for (JsonElement st : dist.getAsJsonArray("stores")) list.add(st.getAsJsonObject());
            }
        }
        return list;
    }

    public JsonObject store(String storeId) {
        for (JsonObject st : stores("", "")) if (s(st, "storeId").equals(storeId)) return st;
        return null;
    }

    /** The city (seed object) a store belongs to, or null. */
    public JsonObject cityOfStore(String storeId) {
        for (JsonObject c : cities()) {
            if (find(storesOf(c), "storeId", storeId) != null) return c;
        }
        return null;
    }

    /** The management district (seed object) a store belongs to, or null. */
    public JsonObject districtOfStore(String storeId) {
        for (JsonObject c : cities()) {
            for (JsonElement d : c.getAsJsonArray("districts")) {
                if (find(d.getAsJsonObject().getAsJsonArray("stores"), "storeId", storeId) != null) return d.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray storesOf(JsonObject city) {
        JsonArray all = new JsonArray();
        for (JsonElement d : city.getAsJsonArray("districts")) all.addAll(d.getAsJsonObject().getAsJsonArray("stores"));
        return all;
    }

    /** Whether the user manages this city (users[].cities). */
    public static boolean manages(JsonObject user, String cityCode) {
        JsonArray cities = user == null ? null : user.getAsJsonArray("cities");
        return cities != null && cities.contains(new JsonPrimitive(cityCode));
    }

    /** The stores of the cities the user manages. */
    public List<JsonObject> userStores(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : cities()) {
            if (manages(user, s(c, "cityCode"))) list.addAll(stores(s(c, "cityCode"), ""));
        }
        return list;
    }

    /** {storeId, storeName} of each store, the shape of the store lists the app reads. */
    public static JsonArray storeItems(List<JsonObject> stores) {
        JsonArray out = new JsonArray();
        for (JsonObject st : stores) {
            JsonObject o = new JsonObject();
            o.addProperty("storeId", s(st, "storeId"));
            o.addProperty("storeName", s(st, "storeName"));
            out.add(o);
        }
        return out;
    }
}
