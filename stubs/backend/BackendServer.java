// Stand-in for the app's backend server (which can't be had here): a small in-memory
// HTTP server that answers the app's POST form requests with JSON computed from a
// sample data file, so the app and its tests can run against it locally.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer implements HttpHandler {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final JsonObject data;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final List<Map<String, String>> uploads = new ArrayList<>();
    private final List<Map<String, String>> queries = new ArrayList<>();

    public BackendServer(File dataFile, int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.setExecutor(executor);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public synchronized List<Map<String, String>> uploads() {
        return copy(uploads);
    }

    public synchronized List<Map<String, String>> queries() {
        return copy(queries);
    }

    private static List<Map<String, String>> copy(List<Map<String, String>> list) {
        List<Map<String, String>> result = new ArrayList<>();
        for (Map<String, String> map : list) {
            result.add(new LinkedHashMap<>(map));
        }
        return result;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject answer = answer(exchange.getRequestURI().getPath(), parseForm(body));
            int code = answer == null ? 404 : 200;
            byte[] bytes = GSON.toJson(answer == null ? reply(404, "Not found") : answer)
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String piece : body.split("&")) {
            if (piece.isEmpty()) {
                continue;
            }
            int eq = piece.indexOf('=');
            String key = eq < 0 ? piece : piece.substring(0, eq);
            String value = eq < 0 ? "" : piece.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    /** Computes the answer for a path, or null for an unknown path. */
    private synchronized JsonObject answer(String path, Map<String, String> p) {
        switch (path) {
            case "/register": return register(p.get("id"), p.get("regcode"));
            case "/fetch_user_tb": return fetchUser(p.get("id"), p.get("admin_id"));
            case "/fetch_exams": return adminList("exams", p.get("admin_id"));
            case "/fetch_subjects": return adminList("subjects", p.get("admin_id"));
            case "/fetch_contents": return adminList("contents", p.get("admin_id"));
            case "/fetch_categories": return adminList("categories", p.get("admin_id"));
            case "/fetch_permissions": return permissions(p.get("admin_id"), p.get("user_id"));
            case "/upload_history": return uploadHistory(p);
            case "/fetch_faq_tb": return p.containsKey("query") ? supportQuery(p) : faqs();
            default: return null;
        }
    }

    private JsonObject register(String id, String regcode) {
        for (JsonObject user : items("users")) {
            if (id != null && id.equals(str(user, "user_id")) && regcode != null
                    && regcode.equals(str(user, "regcode"))) {
                user.addProperty("token", UUID.randomUUID().toString());
                JsonObject answer = reply(200, "User registered successfully");
                answer.add("data", publicUser(user));
                return answer;
            }
        }
        JsonObject answer = reply(400, "Invalid User Id or Registration Code");
        answer.add("data", new JsonObject());
        return answer;
    }

    private JsonObject fetchUser(String id, String adminId) {
        JsonObject user = findUser(id, adminId);
        JsonObject answer = reply(user == null ? 404 : 200, user == null ? "User not found" : "User found");
        answer.add("data", user == null ? JsonNull.INSTANCE : publicUser(user));
        return answer;
    }

    private JsonObject adminList(String list, String adminId) {
        if (!hasAdmin(adminId)) {
            return listReply(404, "Unknown admin", new JsonArray());
        }
        JsonArray result = new JsonArray();
        for (JsonObject item : items(list)) {
            if (adminId.equals(str(item, "admin_id"))) {
                result.add(item);
            }
        }
        return listReply(200, null, result);
    }

    private JsonObject permissions(String adminId, String userId) {
        if (findUser(userId, adminId) == null) {
            return listReply(404, "Unknown user", new JsonArray());
        }
        JsonArray result = new JsonArray();
        for (JsonObject item : items("permissions")) {
            if (adminId.equals(str(item, "admin_id")) && userId.equals(str(item, "user_id"))) {
                result.add(item);
            }
        }
        return listReply(200, null, result);
    }

    private JsonObject uploadHistory(Map<String, String> p) {
        String lid = p.get("lid");
        if (!knownUser(p.get("user_id")) || lid == null || lid.isEmpty()) {
            return reply(400, "Unknown user or lecture");
        }
        uploads.add(p);
        for (JsonObject access : items("permissions")) {
            if (lid.equals(str(access, "lecture_id")) && p.get("user_id").equals(str(access, "user_id"))
                    && Objects.equals(p.get("admin_id"), str(access, "admin_id"))) {
                access.addProperty("no_of_play", String.valueOf(access.get("no_of_play").getAsInt() + 1));
                access.addProperty("allowed_views", String.valueOf(Math.max(0, access.get("allowed_views").getAsInt() - 1)));
                access.addProperty("updated_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            }
        }
        return reply(200, "History saved");
    }

    private JsonObject supportQuery(Map<String, String> p) {
        if (!knownUser(p.get("user_id"))) {
            return reply(400, "Unknown user");
        }
        queries.add(p);
        return reply(200, "Query submitted");
    }

    private JsonObject faqs() {
        JsonArray result = new JsonArray();
        for (JsonObject faq : items("faqs")) {
            result.add(faq);
        }
        return listReply(200, null, result);
    }

    private List<JsonObject> items(String list) {
        List<JsonObject> result = new ArrayList<>();
        JsonElement array = data.get(list);
        if (array != null && array.isJsonArray()) {
            for (JsonElement item : array.getAsJsonArray()) {
                result.add(item.getAsJsonObject());
            }
        }
        return result;
    }

    private JsonObject findUser(String userId, String adminId) {
        for (JsonObject user : items("users")) {
            if (userId != null && userId.equals(str(user, "user_id"))
                    && adminId != null && adminId.equals(str(user, "admin_id"))) {
                return user;
            }
        }
        return null;
    }

    private boolean knownUser(String userId) {
        return hasUserWith("user_id", userId);
    }

    private boolean hasAdmin(String adminId) {
        return hasUserWith("admin_id", adminId);
    }

    private boolean hasUserWith(String key, String value) {
        for (JsonObject user : items("users")) {
            if (value != null && value.equals(str(user, key))) {
                return true;
            }
        }
        return false;
    }

    /** The user's fields without regcode, with its current token (null if never registered). */
    private static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("regcode");
        if (!copy.has("token")) {
            copy.add("token", JsonNull.INSTANCE);
        }
        return copy;
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject reply(int status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        return answer;
    }

    private static JsonObject listReply(int status, String message, JsonArray items) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        if (message != null) {
            answer.addProperty("message", message);
        }
        answer.add("data", items);
        return answer;
    }
}
