// Stands in for the app's backend API (the routes of app.network.ApiService) and for the TMDB calls it
// makes: a small HTTP server on 127.0.0.1 that does the work from the data file it ships (data.json).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Start: {@code java -cp <classes and jars> server.ReplacementServer [port] [data file]} (port 0 = a free
 * one); it prints the base URL and the API code. Tests call {@link #start(int)}. Changes live in memory.
 */
public final class ReplacementServer {

    static final String PREFIX = "/api/";
    static final int PAGE_SIZE = 12;
    static final long TOKEN_SECONDS = 3600;

    final HttpServer http;
    final JsonObject db;
    final Gson gson = new GsonBuilder().serializeNulls().create();
    final List<Route> routes = new ArrayList<>();
    /** Each request received, as "METHOD path", for tests to read. */
    public final List<String> received = Collections.synchronizedList(new ArrayList<>());
    final SecureRandom random = new SecureRandom();

    public static void main(String[] args) throws IOException {
        ReplacementServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json"));
        System.out.println("server.url=" + server.url());
        System.out.println("server.code=" + server.apiCode());
    }

    public static ReplacementServer start(int port) throws IOException {
        return start(port, Paths.get("stubs/server/data.json"));
    }

    public static ReplacementServer start(int port, Path dataFile) throws IOException {
        try (Reader in = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            return new ReplacementServer(port, JsonParser.parseReader(in).getAsJsonObject());
        }
    }

    ReplacementServer(int port, JsonObject data) throws IOException {
        db = data;
        // A title's label is the name that its card shows.
        for (JsonElement m : table("media")) {
            JsonObject title = m.getAsJsonObject();
            if (!title.has("label")) {
                title.addProperty("label", title.has("title") ? str(title, "title") : str(title, "name"));
            }
            // A title with no date of its own is added when the server starts (a title of this week).
            if (!title.has("createdAt")) {
                title.addProperty("createdAt", java.time.LocalDate.now().toString());
            }
        }
        declareRoutes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + PREFIX;
    }

    public String apiCode() {
        return db.get("api_code").getAsString();
    }

    /** The data, live: tests may read it or set what a passed payment would leave. */
    public JsonObject data() {
        return db;
    }

    public void stop() {
        http.stop(0);
    }

    // ── Plumbing ──────────────────────────────────────────────────────────────────────────────────

    static final class Req {
        String method;
        Map<String, String> path = new HashMap<>();
        Map<String, String> query = new HashMap<>();
        Map<String, String> form = new HashMap<>();
        byte[] body;
        JsonObject user;
    }

    static final class Reply {
        final int status;
        final String type;
        final String body;

        Reply(int status, String type, String body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    interface Handler {
        Object handle(Req req);
    }

    static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final boolean bearer;
        final Handler handler;

        Route(String method, String template, boolean bearer, Handler handler) {
            this.method = method;
            this.bearer = bearer;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(template.substring(last)));
            pattern = Pattern.compile(regex.toString());
        }
    }

    void on(String method, String template, Handler handler) {
        routes.add(new Route(method, template, false, handler));
    }

    /** A route that answers 401 without a valid access token. */
    void signedIn(String method, String template, Handler handler) {
        routes.add(new Route(method, template, true, handler));
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        received.add(ex.getRequestMethod() + " " + path);
        Reply reply;
        try {
            reply = path.startsWith(PREFIX) ? dispatch(ex, path.substring(PREFIX.length())) : error(404, "not found");
        } catch (RuntimeException e) {
            reply = error(500, String.valueOf(e));
        }
        byte[] bytes = reply.body.getBytes("application/zip".equals(reply.type) ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    Reply dispatch(HttpExchange ex, String path) throws IOException {
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!route.method.equals(ex.getRequestMethod()) || !m.matches()) {
                continue;
            }
            Req req = new Req();
            req.method = route.method;
            for (int i = 0; i < route.names.size(); i++) {
                req.path.put(route.names.get(i), decode(m.group(i + 1)));
            }
            parsePairs(ex.getRequestURI().getRawQuery(), req.query);
            req.body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parsePairs(new String(req.body, StandardCharsets.UTF_8), req.form);
            }
            synchronized (db) {
                req.user = userOfBearer(ex.getRequestHeaders().getFirst("Authorization"));
                if (route.bearer && req.user == null) {
                    return error(401, "Unauthenticated.");
                }
                Object result = route.handler.handle(req);
                if (result instanceof Reply) {
                    return (Reply) result;
                }
                return new Reply(200, "application/json", gson.toJson(result));
            }
        }
        return error(404, "no route " + path);
    }

    static void parsePairs(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            into.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static Reply error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return new Reply(status, "application/json", o.toString());
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            String k = (String) keysAndValues[i];
            if (v instanceof JsonElement) {
                o.add(k, (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty(k, (Number) v);
            } else {
                o.addProperty(k, v == null ? null : String.valueOf(v));
            }
        }
        return o;
    }

    JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    List<JsonObject> rows(String table, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (keep.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    JsonObject first(String table, Predicate<JsonObject> keep) {
        List<JsonObject> found = rows(table, keep);
        return found.isEmpty() ? null : found.get(0);
    }

    int nextId(String table) {
        int max = 0;
        for (JsonElement e : table(table)) {
            max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        }
        return max + 1;
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    // ── Users and tokens ──────────────────────────────────────────────────────────────────────────

    /** Passwords are kept as hex SHA-256 of "salt:password". */
    static String hash(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : d) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String secret() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder hex = new StringBuilder();
        for (byte x : b) {
            hex.append(String.format("%02x", x));
        }
        return hex.toString();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    JsonObject userOfBearer(String header) {
        if (header == null || !header.startsWith("Bearer ")) {
            return null;
        }
        String access = header.substring("Bearer ".length());
        JsonObject token = first("tokens", t -> access.equals(str(t, "access_token")) && num(t, "expires_at") > now());
        return token == null ? null : userById(token.get("user_id").getAsInt());
    }

    JsonObject userById(int id) {
        return first("users", u -> u.get("id").getAsInt() == id);
    }

    JsonObject userByEmail(String email) {
        return email == null ? null : first("users", u -> email.equalsIgnoreCase(str(u, "email")));
    }

    JsonObject issueTokens(JsonObject user) {
        JsonObject t = obj("user_id", user.get("id").getAsInt(), "access_token", secret(),
                "refresh_token", secret(), "expires_at", now() + TOKEN_SECONDS);
        table("tokens").add(t);
        return obj("token_type", "Bearer", "expires_in", TOKEN_SECONDS,
                "access_token", str(t, "access_token"), "refresh_token", str(t, "refresh_token"));
    }

    /** The user as the app sees it: no password hash. */
    static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password_hash");
        copy.remove("salt");
        copy.remove("google_id");
        copy.remove("facebook_id");
        return copy;
    }

    Object login(String email, String password) {
        JsonObject user = userByEmail(email);
        if (user == null || password == null || !hash(str(user, "salt"), password).equals(str(user, "password_hash"))) {
            return error(400, "The user credentials were incorrect.");
        }
        return issueTokens(user);
    }

    Object socialLogin(String field, String token) {
        JsonObject user = token == null ? null : first("users", u -> token.equals(str(u, field)));
        return user == null ? error(400, "The account could not be verified.") : issueTokens(user);
    }

    Object setPassword(JsonObject user, String password) {
        String salt = secret().substring(0, 16);
        user.addProperty("salt", salt);
        user.addProperty("password_hash", hash(salt, password));
        return user;
    }

    /** A payment stands only when the ledger holds it (a test may add one); otherwise it is unpaid. */
    Object subscribe(JsonObject user, String reference, String plan, String price, String packName, String packDuration, String method) {
        JsonObject paid = first("payments", p -> reference != null && reference.equals(str(p, "reference")) && !p.has("used"));
        if (paid == null) {
            return error(402, "Payment not completed.");
        }
        paid.addProperty("used", user.get("id").getAsInt());
        user.addProperty("premium", 1);
        user.addProperty("packName", packName);
        user.addProperty("packDuration", packDuration);
        user.addProperty("paymentMethod", method);
        user.addProperty("plan", plan);
        user.addProperty("price", price);
        return publicUser(user);
    }

    Object cancel(JsonObject user, String method) {
        if (!method.equals(str(user, "paymentMethod"))) {
            return error(422, "No " + method + " subscription.");
        }
        user.addProperty("premium", 0);
        user.add("paymentMethod", null);
        return publicUser(user);
    }

    // ── Catalogue ─────────────────────────────────────────────────────────────────────────────────

    /** Route words for kinds of media, as the stored "type". */
    static String kind(String word) {
        switch (word) {
            case "movies": case "movie": case "media": return "movie";
            case "series": case "serie": return "serie";
            case "animes": case "anime": return "anime";
            default: return "streaming";
        }
    }

    List<JsonObject> media(String type) {
        return rows("media", m -> type == null || type.equals(str(m, "type")));
    }

    List<JsonObject> titles() {
        return rows("media", m -> !"streaming".equals(str(m, "type")));
    }

    JsonObject mediaById(String type, String id) {
        return first("media", m -> type.equals(str(m, "type"))
                && (id.equals(str(m, "id")) || id.equals(str(m, "tmdbId"))));
    }

    Object detail(String type, String id) {
        JsonObject m = mediaById(type, id);
        if (m == null) {
            return error(404, "No such title.");
        }
        m.addProperty("views", (int) num(m, "views") + 1);
        // Each nested episode names its season and show, as the episode routes give them.
        JsonObject shown = m.deepCopy();
        for (JsonElement s : shown.has("seasons") ? shown.getAsJsonArray("seasons") : new JsonArray()) {
            for (JsonElement e : s.getAsJsonObject().getAsJsonArray("episodes")) {
                e.getAsJsonObject().addProperty("seasonId", str(s.getAsJsonObject(), "id"));
                e.getAsJsonObject().addProperty("serieId", str(m, "id"));
            }
        }
        return shown;
    }

    static boolean hasId(JsonObject m, String listKey, String id) {
        JsonArray list = m.has(listKey) ? m.getAsJsonArray(listKey) : new JsonArray();
        for (JsonElement e : list) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) {
                return true;
            }
        }
        return false;
    }

    Object relateds(String type, String id) {
        JsonObject m = mediaById(type, id);
        if (m == null) {
            return error(404, "No such title.");
        }
        List<JsonObject> related = rows("media", o -> {
            if (o == m || !type.equals(str(o, "type"))) {
                return false;
            }
            for (JsonElement g : o.getAsJsonArray("genres")) {
                if (hasId(m, "genres", str(g.getAsJsonObject(), "id"))) {
                    return true;
                }
            }
            return false;
        });
        return obj("relateds", array(related));
    }

    /** Newest first, by a date kept as text. */
    static List<JsonObject> sorted(List<JsonObject> list, String key) {
        list.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, key))).reversed());
        return list;
    }

    static List<JsonObject> top(List<JsonObject> list, String key) {
        List<JsonObject> copy = new ArrayList<>(list);
        copy.sort(Comparator.comparingDouble((JsonObject o) -> num(o, key)).reversed());
        return copy;
    }

    static List<JsonObject> flagged(List<JsonObject> list, String flag) {
        list.removeIf(o -> num(o, flag) != 1);
        return list;
    }

    /** A page of a list: {"media": [...], "currentPage", "lastPage", "total"}; past the end, an empty list. */
    static JsonObject page(List<JsonObject> items, Req req) {
        int page = Math.max(1, req.query.containsKey("page") ? Integer.parseInt(req.query.get("page")) : 1);
        int from = Math.min(items.size(), (page - 1) * PAGE_SIZE);
        List<JsonObject> slice = items.subList(from, Math.min(items.size(), from + PAGE_SIZE));
        return obj("media", array(slice), "currentPage", page,
                "lastPage", Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE), "total", items.size());
    }

    /** Every episode of a show's seasons, each with its show's id and name. */
    List<JsonObject> episodes(String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject show : media(type)) {
            for (JsonElement s : show.has("seasons") ? show.getAsJsonArray("seasons") : new JsonArray()) {
                for (JsonElement e : s.getAsJsonObject().getAsJsonArray("episodes")) {
                    JsonObject ep = e.getAsJsonObject().deepCopy();
                    ep.addProperty("showId", str(show, "id"));
                    ep.addProperty("showName", str(show, "name"));
                    ep.addProperty("seasonNumber", str(s.getAsJsonObject(), "seasonNumber"));
                    ep.addProperty("seasonId", str(s.getAsJsonObject(), "id"));
                    ep.addProperty("serieId", str(show, "id"));
                    ep.addProperty("type", type);
                    ep.addProperty("premium", (int) num(show, "premium"));
                    ep.add("genres", show.get("genres"));
                    out.add(ep);
                }
            }
        }
        return out;
    }

    /** The newest episodes of a kind, each named by its show and with its first source's link. */
    List<JsonObject> latestEpisodes(String type) {
        List<JsonObject> out = sorted(episodes(type), "airDate");
        for (JsonObject ep : out) {
            ep.addProperty("name", str(ep, "showName"));
            JsonArray sources = ep.has("sources") ? ep.getAsJsonArray("sources") : new JsonArray();
            ep.addProperty("link", sources.size() > 0 ? str(sources.get(0).getAsJsonObject(), "link") : "");
        }
        return out;
    }

    JsonObject season(String type, String id) {
        for (JsonObject show : media(type)) {
            for (JsonElement s : show.has("seasons") ? show.getAsJsonArray("seasons") : new JsonArray()) {
                if (id.equals(str(s.getAsJsonObject(), "id"))) {
                    return s.getAsJsonObject();
                }
            }
        }
        return null;
    }

    List<JsonObject> episodesWhere(String type, String key, String value) {
        List<JsonObject> found = episodes(type);
        found.removeIf(e -> !value.equals(str(e, key)));
        return found;
    }

    /** A list under one key: titles as "relateds", episodes as "episodes" (AnimeInfo's two lists). */
    void listRoute(String template, String key, java.util.function.Function<Req, List<JsonObject>> list) {
        on("GET", template, r -> obj(key, array(list.apply(r))));
    }

    void pagedRoute(String template, java.util.function.Function<Req, List<JsonObject>> list) {
        on("GET", template, r -> page(list.apply(r), r));
    }

    // ── Routes ────────────────────────────────────────────────────────────────────────────────────

    void declareRoutes() {
        // Downloadable files (the download manager's downloads): the body of the named file.
        on("GET", "files/{name}", r -> {
            JsonObject file = first("files", f -> r.path.get("name").equals(str(f, "name")));
            if (file != null && file.has("base64")) {
                // A binary file (a subtitle archive) is kept as base64 and sent byte for byte.
                return new Reply(200, "application/zip", new String(Base64.getDecoder().decode(str(file, "base64")), StandardCharsets.ISO_8859_1));
            }
            return file == null ? error(404, "not found") : new Reply(200, "application/octet-stream", str(file, "content"));
        });
        // The link resolver (CastLauncher): a hosted link (form q) answers its quality listing or its
        // direct links; a chosen quality (form k and vid) answers its direct link.
        on("POST", "resolve", r -> {
            if (r.form.containsKey("q")) {
                JsonObject host = first("hosted", h -> r.form.get("q").equals(str(h, "link")));
                if (host == null) {
                    return error(404, "unknown link");
                }
                if (host.has("direct")) {
                    JsonArray auto = new JsonArray();
                    for (JsonElement url : host.getAsJsonArray("direct")) {
                        auto.add(obj("url", url.getAsString()));
                    }
                    return obj("qualities", obj("auto", auto));
                }
                JsonObject mp4 = new JsonObject();
                for (JsonElement e : host.getAsJsonArray("qualities")) {
                    JsonObject q = e.getAsJsonObject();
                    mp4.add(str(q, "k"), obj("q", str(q, "q"), "k", str(q, "k")));
                }
                return obj("vid", str(host, "vid"), "links", obj("mp4", mp4));
            }
            JsonObject host = first("hosted", h -> str(h, "vid") != null && str(h, "vid").equals(r.form.get("vid")));
            for (JsonElement e : host == null ? new JsonArray() : host.getAsJsonArray("qualities")) {
                if (str(e.getAsJsonObject(), "k").equals(r.form.get("k"))) {
                    return obj("dlink", str(e.getAsJsonObject(), "dlink"));
                }
            }
            return error(404, "unknown quality");
        });
        // Auth and account
        on("POST", "register", r -> {
            for (String field : new String[] {"name", "email", "password"}) {
                if (r.form.get(field) == null || r.form.get(field).trim().isEmpty()) {
                    return error(422, "The " + field + " field is required.");
                }
            }
            if (userByEmail(r.form.get("email")) != null) {
                return error(422, "The email has already been taken.");
            }
            JsonObject user = obj("id", nextId("users"), "name", r.form.get("name"), "email", r.form.get("email"), "premium", 0);
            setPassword(user, r.form.get("password"));
            table("users").add(user);
            return issueTokens(user);
        });
        on("POST", "login", r -> login(r.form.get("username"), r.form.get("password")));
        on("POST", "refresh", r -> {
            String refresh = r.form.get("refresh_token");
            JsonObject old = first("tokens", t -> refresh != null && refresh.equals(str(t, "refresh_token")));
            if (old == null) {
                return error(400, "The refresh token is invalid.");
            }
            table("tokens").remove(old);
            return issueTokens(userById(old.get("user_id").getAsInt()));
        });
        on("POST", "password/email", r -> {
            JsonObject user = userByEmail(r.form.get("email"));
            if (user == null) {
                return error(404, "We can't find a user with that email address.");
            }
            user.addProperty("reset_token", secret());
            return obj("message", "We have emailed your password reset link.");
        });
        on("POST", "password/reset", r -> {
            JsonObject user = userByEmail(r.form.get("email"));
            String token = r.form.get("token");
            if (user == null || token == null || !token.equals(str(user, "reset_token"))) {
                return error(422, "This password reset token is invalid.");
            }
            if (r.form.get("password") == null || !r.form.get("password").equals(r.form.get("password_confirmation"))) {
                return error(422, "The password confirmation does not match.");
            }
            user.remove("reset_token");
            setPassword(user, r.form.get("password"));
            return issueTokens(user);
        });
        on("POST", "social/loginGoogle", r -> socialLogin("google_id", r.form.get("token")));
        on("POST", "social/loginFacebook", r -> socialLogin("facebook_id", r.form.get("token")));
        // The account, with the titles of its favourites (the signed-in user's My List).
        signedIn("GET", "user", r -> {
            JsonObject user = publicUser(r.user);
            user.add("media", array(rows("media", m -> first("favorites", f -> f.get("user_id").getAsInt() == r.user.get("id").getAsInt()
                    && kind(str(f, "type")).equals(str(m, "type")) && (str(f, "mediaId").equals(str(m, "id")) || str(f, "mediaId").equals(str(m, "tmdbId")))) != null)));
            return user;
        });
        signedIn("PUT", "account/update", r -> {
            JsonObject other = userByEmail(r.form.get("email"));
            if (other != null && other != r.user) {
                return error(422, "The email has already been taken.");
            }
            r.user.addProperty("name", r.form.get("name"));
            r.user.addProperty("email", r.form.get("email"));
            if (r.form.containsKey("password")) {
                setPassword(r.user, r.form.get("password"));
            }
            return publicUser(r.user);
        });
        signedIn("POST", "email/resend", r -> obj("message", "Verification link sent to " + str(r.user, "email")));
        signedIn("GET", "account/isSubscribed", r -> obj("active", (int) num(r.user, "premium"),
                "paymentMethod", str(r.user, "paymentMethod"), "packName", str(r.user, "packName")));
        signedIn("POST", "user/avatar", r -> {
            if (r.body.length == 0) {
                return error(422, "The file field is required.");
            }
            r.user.addProperty("avatar", "avatars/" + r.user.get("id") + "-" + r.body.length);
            return publicUser(r.user);
        });

        // Plans and payments
        on("GET", "plans/plans/{code}", r -> obj("plans", table("plans")));
        // updatePaypal names the plan by its id and sends no price: the price is that plan's.
        signedIn("POST", "updatePaypal", r -> subscribe(r.user, r.form.get("transaction_id"), r.form.get("pack_id"),
                java.util.Optional.ofNullable(first("plans", p -> String.valueOf(p.get("id")).equals(r.form.get("pack_id"))))
                        .map(p -> str(p, "price")).orElse(null),
                r.form.get("pack_name"), r.form.get("pack_duration"), "paypal"));
        signedIn("POST", "addPlanToUser", r -> subscribe(r.user, r.form.get("stripe_token"), r.form.get("stripe_plan_id"),
                r.form.get("stripe_plan_price"), r.form.get("pack_name"), r.form.get("pack_duration"), "stripe"));
        signedIn("GET", "cancelSubscription", r -> cancel(r.user, "stripe"));
        signedIn("GET", "cancelSubscriptionPaypal", r -> cancel(r.user, "paypal"));

        // Config
        on("GET", "settings/{code}", r -> {
            if (!apiCode().equals(r.path.get("code"))) {
                return error(403, "Invalid purchase code.");
            }
            return db.get("settings");
        });
        on("GET", "installs/store", r -> {
            JsonObject s = db.getAsJsonObject("settings");
            s.addProperty("installs", (int) num(s, "installs") + 1);
            return s;
        });
        on("GET", "ads", r -> db.get("ads"));
        on("POST", "passwordcheck", r -> obj("result",
                str(db, "app_password").equals(r.form.get("app_password")) ? "match" : "mismatch"));
        on("GET", "webview", r -> new Reply(200, "text/html", str(db, "webview_html")));
        // The licence verify call always refuses.
        on("POST", "verify", r -> error(403, "Licence refused."));
        on("GET", "verify", r -> error(403, "Licence refused."));

        // Home lists
        listRoute("media/featuredcontent/{code}", "relateds", r -> flagged(media(null), "featured"));
        listRoute("media/latestcontent/{code}", "relateds", r -> sorted(media("movie"), "createdAt"));
        listRoute("media/topcontent/{code}", "relateds", r -> top(media("movie"), "voteAverage"));
        listRoute("media/popularcontent/{code}", "relateds", r -> top(media("movie"), "views"));
        listRoute("media/pinnedcontent/{code}", "relateds", r -> flagged(media(null), "pinned"));
        // Trending and this week are rows of title cards (movies, series, animes): no channels.
        listRoute("media/trendingcontent/{code}", "relateds", r -> top(titles(), "views"));
        listRoute("media/thisweekcontent/{code}", "relateds", r -> {
            List<JsonObject> list = sorted(titles(), "createdAt");
            String weekAgo = java.time.LocalDate.now().minusDays(7).toString();
            list.removeIf(m -> str(m, "createdAt").compareTo(weekAgo) < 0);
            return list;
        });
        listRoute("media/recommendedcontent/{code}", "relateds", r -> flagged(media(null), "recommended"));
        listRoute("media/choosedcontent/{code}", "relateds", r -> flagged(media(null), "choosed"));
        listRoute("media/suggestedcontent/{code}", "relateds", r -> flagged(media(null), "suggested"));
        listRoute("media/randomcontent/{code}", "relateds", r -> {
            List<JsonObject> list = media("movie");
            Collections.shuffle(list, random);
            return list;
        });
        listRoute("media/popularCasters/{code}", "casters", r -> top(rows("casts", c -> true), "popularity"));
        listRoute("series/popular/{code}", "relateds", r -> top(media("serie"), "views"));
        listRoute("series/recentscontent/{code}", "relateds", r -> sorted(media("serie"), "createdAt"));
        listRoute("series/newEpisodescontent/{code}", "latestEpisodes", r -> latestEpisodes("serie"));
        listRoute("animes/recents/{code}", "relateds", r -> sorted(media("anime"), "createdAt"));
        listRoute("animes/newEpisodescontent/{code}", "latestEpisodes", r -> latestEpisodes("anime"));
        listRoute("livetv/latest/{code}", "relateds", r -> sorted(media("streaming"), "createdAt"));
        listRoute("upcoming/latest/{code}", "upcoming", r -> sorted(rows("upcoming", u -> true), "releaseDate"));
        on("GET", "series/showEpisodeNotif/{id}/{code}", r -> obj("episodes", array(episodesWhere("serie", "id", r.path.get("id")))));
        on("GET", "animes/showEpisodeNotif/{id}/{code}", r -> obj("episodes", array(episodesWhere("anime", "id", r.path.get("id")))));

        // Details
        on("GET", "media/detail/{id}/{code}", r -> detail("movie", r.path.get("id")));
        on("GET", "series/show/{id}/{code}", r -> detail("serie", r.path.get("id")));
        on("GET", "animes/show/{id}/{code}", r -> detail("anime", r.path.get("id")));
        on("GET", "stream/show/{id}/{code}", r -> detail("streaming", r.path.get("id")));
        for (String word : new String[] {"media", "series", "animes", "streaming"}) {
            on("GET", word + "/relateds/{id}/{code}", r -> relateds(kind(word), r.path.get("id")));
        }
        for (String word : new String[] {"series", "animes"}) {
            String type = kind(word);
            on("GET", word + "/season/{id}/{code}", r -> {
                JsonObject s = season(type, r.path.get("id"));
                return s == null ? error(404, "No such season.") : obj("episodes", s.get("episodes"));
            });
            // An episode (by its tmdb id) and those that follow it in its season, each with its first
            // source's link: the player's up next.
            on("GET", word + "/episodeshow/{id}/{code}", r -> {
                List<JsonObject> next = new ArrayList<>();
                for (JsonObject ep : episodes(type)) {
                    if (next.isEmpty() ? r.path.get("id").equals(str(ep, "tmdbId")) : str(ep, "seasonId").equals(str(next.get(0), "seasonId"))) {
                        JsonArray sources = ep.has("sources") ? ep.getAsJsonArray("sources") : new JsonArray();
                        if (!ep.has("link") && sources.size() > 0) {
                            ep.addProperty("link", str(sources.get(0).getAsJsonObject(), "link"));
                        }
                        next.add(ep);
                    }
                }
                return obj("episodes", array(next));
            });
            on("GET", word + "/episode/{imdb}/{code}", r -> {
                List<JsonObject> found = episodesWhere(type, "imdbId", r.path.get("imdb"));
                return found.isEmpty() ? error(404, "No such episode.") : obj("items", found.get(0).get("sources"));
            });
            // The player asks by the episode's id (its source id); an imdb id is found too.
            on("GET", word + "/substitle/{imdb}/{code}", r -> {
                List<JsonObject> found = episodesWhere(type, "imdbId", r.path.get("imdb"));
                found = found.isEmpty() ? episodesWhere(type, "id", r.path.get("imdb")) : found;
                return found.isEmpty() ? error(404, "No such episode.") : obj("items", found.get(0).get("substitles"));
            });
        }
        on("GET", "cast/detail/{id}/{code}", r -> {
            JsonObject c = first("casts", o -> r.path.get("id").equals(str(o, "id")));
            return c == null ? error(404, "No such person.") : c;
        });
        on("GET", "upcoming/show/{id}/{code}", r -> {
            JsonObject u = first("upcoming", o -> r.path.get("id").equals(str(o, "id")));
            return u == null ? error(404, "No such title.") : u;
        });
        // The browse tabs read the genres as items, the player as genres, the search filter as seasons.
        on("GET", "genres/list/{code}", r -> obj("genres", table("genres"), "items", table("genres"), "seasons", table("seasons")));
        on("GET", "categories/list/{code}", r -> obj("items", table("categories")));
        on("GET", "networks/list/{code}", r -> obj("otherItems", table("networks")));

        // Paged browse (literal words before parameters)
        for (String word : new String[] {"movies", "series", "animes"}) {
            String type = kind(word);
            pagedRoute("genres/" + word + "/all/{code}", r -> sorted(media(type), "createdAt"));
            pagedRoute("genres/" + word + "/show/{id}/{code}", r -> withId(media(type), "genres", r.path.get("id")));
            pagedRoute("genres/" + word + "/showPlayer/{id}/{code}", r -> withId(media(type), "genres", r.path.get("id")));
            pagedRoute(word + "/byrating/{code}", r -> top(media(type), "voteAverage"));
            pagedRoute(word + "/byviews/{code}", r -> top(media(type), "views"));
            pagedRoute(word + "/byyear/{code}", r -> sorted(media(type), "releaseDate"));
            pagedRoute(word + "/latestadded/{code}", r -> sorted(media(type), "createdAt"));
        }
        pagedRoute("genres/{type}/all/{code}", r -> sorted(media(kind(r.path.get("type"))), "createdAt"));
        pagedRoute("categories/streaming/show/{id}/{code}", r -> withId(media("streaming"), "genres", r.path.get("id")));
        pagedRoute("networks/media/show/{id}/{code}", r -> withId(media(null), "networks", r.path.get("id")));
        pagedRoute("filmographie/detail/{id}/{code}", r -> withId(media(null), "cast", r.path.get("id")));

        // Favourites, per user
        for (String word : new String[] {"movie", "serie", "anime", "streaming"}) {
            signedIn("GET", word + "/isMovieFavorite/{id}", r -> obj("status", favourite(r, word) == null ? 0 : 1));
            signedIn("POST", word + "/addtofav/{id}", r -> {
                if (favourite(r, word) == null) {
                    table("favorites").add(obj("user_id", r.user.get("id").getAsInt(), "type", word, "mediaId", r.path.get("id")));
                }
                return obj("status", 1);
            });
            signedIn("DELETE", word + "/removefromfav/{id}", r -> {
                table("favorites").remove(favourite(r, word));
                return obj("status", 0);
            });
        }
        pagedRoute("media/{type}/{code}", r -> sorted(media(kind(r.path.get("type"))), "createdAt"));

        // Resume points, per user
        signedIn("GET", "movies/resume/show/{id}/{code}", r -> {
            JsonObject row = resume(r.user, r.path.get("id"));
            return row == null ? new JsonObject() : row;
        });
        signedIn("POST", "movies/sendResume/{code}", r -> {
            JsonObject row = resume(r.user, r.form.get("tmdb"));
            if (row == null) {
                row = obj("id", nextId("resumes"), "user_id", r.user.get("id").getAsInt(), "mediaId", r.form.get("tmdb"));
                table("resumes").add(row);
            }
            row.addProperty("userResumeId", Integer.parseInt(r.form.getOrDefault("user_resume_id", "0")));
            row.addProperty("window", Integer.parseInt(r.form.getOrDefault("resumeWindow", "0")));
            row.addProperty("position", Integer.parseInt(r.form.getOrDefault("resumePosition", "0")));
            row.addProperty("duration", Integer.parseInt(r.form.getOrDefault("movieDuration", "0")));
            row.addProperty("deviceId", r.form.get("deviceId"));
            row.addProperty("status", 1);
            return row;
        });

        // Reports and suggestions
        for (String word : new String[] {"report", "suggest"}) {
            String table = word + "s";
            on("POST", word + "/{code}", r -> {
                JsonObject row = obj("id", nextId(table), "title", r.form.get("title"), "message", r.form.get("message"),
                        "user_id", r.user == null ? null : r.user.get("id").getAsInt());
                table(table).add(row);
                return row;
            });
        }

        // Search, and subtitle search
        on("GET", "search/imdbid-{imdb}", r -> array(rows("subtitles", s -> r.path.get("imdb").equals(str(s, "imdbId")) && !s.has("episode"))));
        on("GET", "search/episode-{ep}/imdbid-{imdb}/season-{season}", r -> array(rows("subtitles",
                s -> r.path.get("imdb").equals(str(s, "imdbId")) && r.path.get("ep").equals(str(s, "episode"))
                        && r.path.get("season").equals(str(s, "season")))));
        on("GET", "search/{query}/{code}", r -> {
            String q = r.path.get("query").toLowerCase(Locale.ROOT);
            return obj("search", array(rows("media", m -> (String.valueOf(str(m, "title")) + " " + String.valueOf(str(m, "name")))
                    .toLowerCase(Locale.ROOT).contains(q))));
        });

        // TMDB
        on("GET", "tv/{id}/credits", r -> tmdb(r, m -> obj("id", r.path.get("id"), "cast", m.get("cast"))));
        on("GET", "movie/{id}/credits", r -> tmdb(r, m -> obj("id", r.path.get("id"), "cast", m.get("cast"))));
        // Only id and imdb_id are answered here, with imdb_id taken from the stored
        // imdbExternalId, unlike TMDB, whose external ids response also carries the title's other
        // outside ids, such as tvdb_id.
        on("GET", "tv/{id}/external_ids", r -> tmdb(r, m -> obj("id", r.path.get("id"), "imdb_id", str(m, "imdbExternalId"))));
        on("GET", "person/{id}/external_ids", r -> {
            if (!str(db, "tmdb_key").equals(r.query.get("api_key"))) {
                return error(401, "Invalid API key: You must be granted a valid key.");
            }
            JsonObject c = first("casts", o -> r.path.get("id").equals(str(o, "id")));
            // The person answer holds only id and imdb_id, unlike TMDB, which also returns the
            // person's other outside ids. A missing person gives the 404 text under "message"
            // rather than TMDB's status_code and status_message fields.
            return c == null ? error(404, "The resource you requested could not be found.") : obj("id", r.path.get("id"), "imdb_id", str(c, "imdbId"));
        });
    }

    static List<JsonObject> withId(List<JsonObject> list, String listKey, String id) {
        list.removeIf(m -> !hasId(m, listKey, id));
        return list;
    }

    JsonObject favourite(Req r, String word) {
        return first("favorites", f -> f.get("user_id").getAsInt() == r.user.get("id").getAsInt()
                && word.equals(str(f, "type")) && r.path.get("id").equals(str(f, "mediaId")));
    }

    JsonObject resume(JsonObject user, String tmdb) {
        return first("resumes", o -> o.get("user_id").getAsInt() == user.get("id").getAsInt() && String.valueOf(tmdb).equals(str(o, "mediaId")));
    }

    Object tmdb(Req r, java.util.function.Function<JsonObject, Object> answer) {
        // A wrong or missing api_key gives 401 with its text under a "message" field, unlike TMDB,
        // whose error body carries status_code, status_message and success. The 404 below is
        // shaped the same way.
        if (!str(db, "tmdb_key").equals(r.query.get("api_key"))) {
            return error(401, "Invalid API key: You must be granted a valid key.");
        }
        // The id is matched against tmdbId over every stored title of any type, so the tv and the
        // movie routes find the same title for the same number, unlike TMDB, where movie ids and
        // tv ids are separate.
        JsonObject m = first("media", o -> r.path.get("id").equals(str(o, "tmdbId")));
        return m == null ? error(404, "The resource you requested could not be found.") : answer.apply(m);
    }
}
