package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Stand-in for the music store's REST API (the real server cannot be had here): a small HTTP
 * server on 127.0.0.1 that answers the app's /api/v1 calls from a catalogue file (songs, genres,
 * artists, banners, home sections) and keeps customers, sessions and purchases in memory.
 * Run: java apiserver.ApiServer PORT [CATALOGUE]
 */
public class ApiServer {
    /**
     * Answers hand out this catalogue's own objects, so changing one in place would change every
     * later answer.
     */
    private final JsonObject catalogue;
    /**
     * Songs in file order; lookups and filters scan this list linearly, so results keep that
     * order.
     */
    private final List<JsonObject> songs = new ArrayList<>();
    private final List<Customer> customers = new ArrayList<>();
    /**
     * Keys are only ever added, so every key from sign_up or sign_in stays valid and one customer
     * can hold several.
     */
    private final Map<String, Customer> sessions = new HashMap<>();
    private HttpServer server;

    static class Customer {
        int id;
        String name;
        String phoneNo;
        String password;
        int points;
        /**
         * Ids of bought songs in purchase order; being a set keeps a repeated purchase from
         * earning points again.
         */
        final Set<Integer> bought = new LinkedHashSet<>();
        final List<String> library = new ArrayList<>();
    }

    /**
     * The file must hold a JSON object with a songs array; entries of an optional customers array
     * each need phone_no, password and name, and those customers start with no points.
     */
    public ApiServer(String cataloguePath) throws IOException {
        catalogue = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(cataloguePath)), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement song : catalogue.getAsJsonArray("songs")) {
            songs.add(song.getAsJsonObject());
        }
        if (catalogue.has("customers")) {
            for (JsonElement element : catalogue.getAsJsonArray("customers")) {
                JsonObject c = element.getAsJsonObject();
                addCustomer(c.get("phone_no").getAsString(), c.get("password").getAsString(), c.get("name").getAsString());
            }
        }
    }

    /** Starts listening on 127.0.0.1 at the given port (0: any free port) and returns that port. */
    public int start(int port) throws IOException {
        // Port 0 lets the system pick a free port; a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/v1/", this::handle);
        // A cached pool can run requests at the same time, which is why handle locks around
        // answer.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer api = new ApiServer(args.length > 1 ? args[1] : "stubs/server/catalogue.json");
        System.out.println("API server on http://127.0.0.1:" + api.start(port));
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonElement answer;
        try {
            // Query parameters come first and a POST form body is merged over them, so a body
            // value wins when both carry a key.
            Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
            if ("POST".equals(exchange.getRequestMethod())) {
                params.putAll(parse(readBody(exchange.getRequestBody())));
            }
            // All shared state is read and changed only inside answer, so this lock serialises it
            // across the pool's threads.
            synchronized (this) {
                answer = answer(exchange.getRequestURI().getPath().substring("/api/v1/".length()), params);
            }
        } catch (RuntimeException e) {
            answer = message("fail", e.toString());
        }
        byte[] body = new Gson().toJson(onThisServer(answer, "http://" + exchange.getRequestHeaders().getFirst("Host"))).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // 404 only when answer returned null, which is an unknown path with a valid session; a bad
        // session still gets 200 with msg fail.
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A copy of the answer whose media paths ("/media/...") are URLs on this server. */
    private static JsonElement onThisServer(JsonElement json, String base) {
        // Objects and arrays are rebuilt, not edited, so the URL rewrite never writes the first
        // caller's host into the catalogue.
        if (json != null && json.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                copy.add(entry.getKey(), onThisServer(entry.getValue(), base));
            }
            return copy;
        } else if (json != null && json.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : json.getAsJsonArray()) {
                copy.add(onThisServer(item, base));
            }
            return copy;
        } else if (json != null && json.isJsonPrimitive() && json.getAsString().startsWith("/media/")) {
            return new com.google.gson.JsonPrimitive(base + json.getAsString());
        }
        return json;
    }

    private JsonElement answer(String path, Map<String, String> params) {
        if (path.equals("sign_up")) {
            return signUp(params.get("phone_no"), params.get("password"));
        } else if (path.equals("sign_in")) {
            return signIn(params.get("phone_no"), params.get("password"));
        }
        // HashMap.get(null) gives null, so a request with no session_key gets the same fail answer
        // as one with an unknown key.
        Customer customer = sessions.get(params.get("session_key"));
        if (customer == null) {
            return message("fail", "invalid session");
        }
        String q = params.get("q");
        switch (path) {
            case "customer":
                return profile(customer);
            case "custom_music_list":
                JsonObject home = new JsonObject();
                // Each home section name maps to an array of song ids, each replaced in order by
                // its full song; one unknown id fails the whole answer.
                for (Map.Entry<String, JsonElement> section : catalogue.getAsJsonObject("home").entrySet()) {
                    JsonArray list = new JsonArray();
                    for (JsonElement id : section.getValue().getAsJsonArray()) {
                        list.add(song(id.getAsInt()));
                    }
                    home.add(section.getKey(), list);
                }
                return home;
            case "banner":
                return list(catalogue.getAsJsonArray("banners"));
            case "genre":
                // With q, returns songs whose genre_name (or artist_name below) equals q ignoring
                // case; without q, the catalogue's own list.
                return q == null ? list(catalogue.getAsJsonArray("genres")) : songsWhere("genre_name", q, Integer.MAX_VALUE);
            case "artist":
                return q == null ? list(catalogue.getAsJsonArray("artists")) : songsWhere("artist_name", q, Integer.MAX_VALUE);
            case "category/english/all":
                return songsWhere("category_name", "english", Integer.MAX_VALUE);
            case "category/myanmar/all":
                return songsWhere("category_name", "myanmar", Integer.MAX_VALUE);
            case "search":
                JsonArray found = new JsonArray();
                // Substring match on name or artist; a request without q makes contains throw,
                // which handle turns into a fail message.
                for (JsonObject song : songs) {
                    if (contains(song, "music_name", q) || contains(song, "artist_name", q)) {
                        found.add(song);
                    }
                }
                return list(found);
            case "music_detail":
                // Copied so that available_to_buy, true until this customer buys the song, never
                // lands on the shared catalogue object.
                JsonObject detail = song(Integer.parseInt(params.get("id"))).deepCopy();
                detail.addProperty("available_to_buy", !customer.bought.contains(detail.get("id").getAsInt()));
                return detail;
            case "confirm_buy_song":
                JsonObject bought = song(Integer.parseInt(params.get("id")));
                // add is false for a song already bought, so buying a 5-point song twice adds 5
                // points, and both calls still answer success.
                if (customer.bought.add(bought.get("id").getAsInt())) {
                    customer.points += bought.get("points").getAsInt();
                }
                return message("success", null);
            case "sync_my_lib":
                customer.library.add(params.get("my_lib_sms"));
                return message("success", null);
            default:
                if (path.startsWith("search_artist/")) {
                    // The artist name is the rest of the path, already percent-decoded by getPath;
                    // count caps the matches, so count=2 returns the first two in catalogue order.
                    return songsWhere("artist_name", path.substring("search_artist/".length()), Integer.parseInt(params.get("count")));
                }
                return null;
        }
    }

    private JsonObject signUp(String phoneNo, String password) {
        // A number already held, even by a catalogue customer, fails; otherwise the new customer
        // has no name and is signed in at once with a fresh key.
        if (findCustomer(phoneNo) != null) {
            return message("fail", "The phone number " + phoneNo + " is already registered.");
        }
        return customerResponse(addCustomer(phoneNo, password, null));
    }

    private JsonObject signIn(String phoneNo, String password) {
        Customer customer = findCustomer(phoneNo);
        // An unknown number and a wrong password get the same message.
        if (customer == null || !customer.password.equals(password)) {
            return message("fail", "Wrong phone number or password.");
        }
        return customerResponse(customer);
    }

    private Customer addCustomer(String phoneNo, String password, String name) {
        Customer customer = new Customer();
        // Ids run 1, 2, 3 in order of creation because customers are never removed.
        customer.id = customers.size() + 1;
        customer.phoneNo = phoneNo;
        customer.password = password;
        customer.name = name;
        customers.add(customer);
        return customer;
    }

    private Customer findCustomer(String phoneNo) {
        for (Customer customer : customers) {
            if (customer.phoneNo.equals(phoneNo)) {
                return customer;
            }
        }
        return null;
    }

    private JsonObject customerResponse(Customer customer) {
        String sessionKey = UUID.randomUUID().toString();
        sessions.put(sessionKey, customer);
        JsonObject json = new JsonObject();
        json.addProperty("id", customer.id);
        json.addProperty("name", customer.name);
        json.addProperty("phone_no", customer.phoneNo);
        json.addProperty("points", customer.points);
        json.addProperty("session_key", sessionKey);
        JsonObject response = message("success", null);
        response.add("customer", json);
        return response;
    }

    private JsonObject profile(Customer customer) {
        JsonArray musics = new JsonArray();
        // Lists bought songs in purchase order with only id, music_name, artist_name and image_url
        // each.
        for (int id : customer.bought) {
            JsonObject song = song(id);
            JsonObject summary = new JsonObject();
            for (String key : new String[]{"id", "music_name", "artist_name", "image_url"}) {
                summary.add(key, song.get(key));
            }
            musics.add(summary);
        }
        JsonObject json = new JsonObject();
        json.addProperty("points", customer.points);
        json.add("musics", musics);
        JsonObject response = message("success", null);
        response.add("customer", json);
        return response;
    }

    private JsonObject song(int id) {
        for (JsonObject song : songs) {
            if (song.get("id").getAsInt() == id) {
                return song;
            }
        }
        // handle reports this as a fail message, so one bad id fails the whole request.
        throw new IllegalArgumentException("no song " + id);
    }

    private JsonObject songsWhere(String field, String value, int count) {
        JsonArray found = new JsonArray();
        for (JsonObject song : songs) {
            // Whole-value, case-insensitive match; once count songs are found the rest are
            // skipped, and Integer.MAX_VALUE means no limit.
            if (found.size() < count && song.get(field).getAsString().equalsIgnoreCase(value)) {
                found.add(song);
            }
        }
        return list(found);
    }

    private static boolean contains(JsonObject song, String field, String part) {
        // Lower-casing both sides makes the match case-insensitive; an empty part matches every
        // song.
        return song.get(field).getAsString().toLowerCase().contains(part.toLowerCase());
    }

    private static JsonObject list(JsonArray items) {
        JsonObject json = new JsonObject();
        json.add("list", items);
        return json;
    }

    private static JsonObject message(String msg, String details) {
        JsonObject json = new JsonObject();
        json.addProperty("msg", msg);
        json.addProperty("details", details);
        return json;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        // Decoded as UTF-8 whatever charset the request declares.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parse(String encoded) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            // A key without = maps to "", and URLDecoder turns + into a space: "a=1+2&b" gives a
            // as "1 2" and b as ""; a repeated key keeps its last value.
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }
}
