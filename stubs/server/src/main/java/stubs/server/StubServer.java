/*
 * Stand-in for the app's backend: a small working replacement of its HTTP API (this class, on
 * com.sun.net.httpserver) and of its chat websocket (ChatServer), serving the two demo events in
 * stubs/server/data from memory. Loopback only. See stubs/server/README.md.
 *
 *   mvn -q -f stubs/server/pom.xml compile exec:java            (HTTP 8089, websocket 8090)
 *   StubServer.Handle h = StubServer.start(8089, 8090);  ...  h.close();   (in-process, e.g. tests)
 *
 * api_url for the app: http://localhost:8089/  (paths are also accepted under /api/ once more,
 * so http://localhost:8089/api/ works too). Chat: ws://localhost:8090/prod.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

import static stubs.server.Store.bool;
import static stubs.server.Store.lng;
import static stubs.server.Store.str;

/**
 * Runs a loopback HTTP server on com.sun.net.httpserver next to a ChatServer websocket, both
 * serving demo events that Store loads from a data folder into memory. Every request is first
 * parsed by Req and checked against an optional stub.basicAuth login, then routed while the Store
 * lock is held: dispatch matches the path, and a path under /api/ that matches nothing is tried
 * again without that prefix. Endpoints that need a signed-in user go through withUser, which maps
 * a session token to its event and user, while event-only endpoints go through withEvent. Handlers
 * change Store's per-user lists and meetings, mostly stamping each change with store.tick(), and
 * build JSON, HTML, PNG, RSS or PDF replies that handle() writes and logs, with a few paths
 * imitating the Twitter, Graph, YouTube and Pinterest feeds.
 */
public final class StubServer {

    /** What start() returns: the running servers; close() stops both. */
    public static final class Handle implements Closeable {
        private final HttpServer http;
        private final ChatServer chat;
        private final Store store;

        private Handle(HttpServer http, ChatServer chat, Store store) {
            this.http = http; this.chat = chat; this.store = store;
        }

        public int httpPort() { return http.getAddress().getPort(); }
        public int wsPort() { return chat.getPort(); }
        /** The value for assets/config.json "api_url". */
        public String apiUrl() { return store.base + "/"; }
        /** The value for assets/config.json "chat_socket_url". */
        public String chatUrl() { return store.chatUrl; }

        /** Changes the Android version that GET app/settings requires (the app itself is 1.0.0.2). */
        public void setRequiredVersion(String android) {
            synchronized (store) { store.requiredAndroid = android; }
        }

        /** The HTTP requests answered so far ("GET /path?query"), oldest first. */
        public List<String> requests() { return List.copyOf(store.requests); }

        /** Closes every chat connection as a server going away does (1001); the clients may connect again. */
        public void closeChatConnections() {
            chat.getConnections().forEach(c -> c.close(1001, "going away"));
        }

        @Override
        public void close() {
            http.stop(0);
            try { chat.stop(500); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        }
    }

    public static void main(String[] args) throws Exception {
        int http = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8089);
        int ws = args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("stub.wsPort", 8090);
        Handle h = start(http, ws);
        Runtime.getRuntime().addShutdownHook(new Thread(h::close));
        System.out.println("Stub backend: api_url " + h.apiUrl() + "  chat_socket_url " + h.chatUrl()
                + "  required android version " + h.store.requiredAndroid + "  (Ctrl-C stops)");
        Thread.currentThread().join();
    }

    /** Starts both servers on 127.0.0.1 (port 0 picks a free one) with the data found by dataDir(). */
    public static Handle start(int httpPort, int wsPort) throws IOException {
        return start(httpPort, wsPort, dataDir());
    }

    public static Handle start(int httpPort, int wsPort, Path data) throws IOException {
        System.setProperty("java.awt.headless", "true");
        InetAddress lo = InetAddress.getLoopbackAddress();
        HttpServer http = HttpServer.create(new InetSocketAddress(lo, httpPort), 0);
        ChatServer chat = new ChatServer(new InetSocketAddress(lo, wsPort));
        chat.startAndWait();
        Store store = new Store("http://localhost:" + http.getAddress().getPort(),
                "ws://localhost:" + chat.getPort() + "/prod");
        try {
            store.load(data);
        } catch (IOException | RuntimeException e) {
            http.stop(0);
            try { chat.stop(0); } catch (InterruptedException ignored) { Thread.currentThread().interrupt(); }
            throw e;
        }
        chat.setStore(store);
        StubServer s = new StubServer(store, chat);
        http.createContext("/", s::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stub-http"); t.setDaemon(true); return t; }));
        http.start();
        return new Handle(http, chat, store);
    }

    /** -Dstub.data, else stubs/server/data or data found from the working directory upwards. */
    static Path dataDir() {
        String p = System.getProperty("stub.data");
        if (p != null) return Paths.get(p);
        for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent()) {
            for (Path c : List.of(d.resolve("stubs/server/data"), d.resolve("data")))
                if (Files.isRegularFile(c.resolve("events.json"))) return c;
        }
        throw new IllegalStateException("stub data folder not found; set -Dstub.data");
    }

    private final Store store;
    private final ChatServer chat;
    private final boolean quiet = Boolean.getBoolean("stub.quiet");
    private final String basicAuth = System.getProperty("stub.basicAuth"); // "user:password", optional

    private StubServer(Store store, ChatServer chat) {
        this.store = store; this.chat = chat;
    }

    // ================================================================ plumbing

    /** A parsed request: query, urlencoded or multipart form fields, uploaded files. */
    static final class Req {
        final String method, path;
        final Map<String, List<String>> q = new LinkedHashMap<>(), f = new LinkedHashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final String bearer;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            // Repeated slashes count as one, as on a web server; "//" ahead keeps a path starting "//" from reading as a host.
            path = URI.create("//" + ex.getRequestURI()).getPath().replaceAll("/{2,}", "/");
            parse(ex.getRequestURI().getRawQuery(), q);
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("application/x-www-form-urlencoded")) parse(new String(body, StandardCharsets.UTF_8), f);
            else if (ct.startsWith("multipart/form-data")) multipart(body, ct.replaceAll(".*boundary=\"?([^\";]+).*", "$1"));
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            bearer = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
        }

        static void parse(String s, Map<String, List<String>> into) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                String k = dec(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : dec(kv.substring(i + 1));
                into.computeIfAbsent(k.endsWith("[]") ? k.substring(0, k.length() - 2) : k, x -> new ArrayList<>()).add(v);
            }
        }

        static String dec(String s) {
            try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
        }

        private void multipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h);
                String content = part.substring(h + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                java.util.regex.Matcher n = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!n.find()) continue;
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (head.contains("filename=")) files.put(n.group(1), bytes);
                else f.computeIfAbsent(n.group(1), x -> new ArrayList<>()).add(new String(bytes, StandardCharsets.UTF_8));
            }
        }

        /** A parameter: form field first, then query. */
        String p(String name) {
            List<String> l = f.containsKey(name) ? f.get(name) : q.get(name);
            return l == null || l.isEmpty() ? null : l.get(0);
        }

        List<String> all(String name) {
            List<String> out = new ArrayList<>(f.getOrDefault(name, List.of()));
            out.addAll(q.getOrDefault(name, List.of()));
            return out;
        }

        long l(String name, long def) {
            String s = p(name);
            try { return s == null || s.isEmpty() ? def : Long.parseLong(s.trim()); } catch (NumberFormatException e) { return def; }
        }

        boolean b(String name) {
            String s = p(name);
            return s != null && (s.equalsIgnoreCase("true") || s.equals("1"));
        }

        boolean has(String name) { return p(name) != null; }
    }

    /** A response ready to send. */
    record Reply(int code, String type, byte[] body) {
        static Reply json(int code, JsonElement e) {
            return new Reply(code, "application/json; charset=utf-8", Store.GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
        }
        static Reply ok(JsonElement e) { return json(200, e); }
        static Reply html(String title, String body) {
            String s = "<!doctype html><html><head><meta charset=utf-8><title>" + esc(title) + "</title></head><body><h1>"
                    + esc(title) + "</h1>" + body + "</body></html>";
            return new Reply(200, "text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }
    }

    static Reply err(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("error", msg);
        return Reply.json(code, o);
    }

    static JsonObject status(boolean ok, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok);
        o.addProperty("success", ok ? 1 : 0);
        if (msg != null) o.addProperty("msg", msg);
        return o;
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private void handle(HttpExchange ex) {
        Reply rep;
        try {
            Req r = new Req(ex);
            if (basicAuth != null && !("Basic " + Base64.getEncoder().encodeToString(basicAuth.getBytes(StandardCharsets.UTF_8)))
                    .equals(ex.getRequestHeaders().getFirst("Authorization"))) {
                ex.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"stub\"");
                rep = err(401, "Server credentials required");
            } else {
                synchronized (store) {
                    rep = route(r);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            rep = err(500, "Stub error: " + e);
        }
        try (OutputStream os = ex.getResponseBody()) {
            ex.getResponseHeaders().set("Content-Type", rep.type());
            ex.sendResponseHeaders(rep.code(), rep.body().length == 0 ? -1 : rep.body().length);
            os.write(rep.body());
        } catch (IOException e) {
            if (!quiet) System.out.println("stub: write failed " + e);
        }
        store.requests.add(ex.getRequestMethod() + " " + ex.getRequestURI());
        if (!quiet) System.out.println("stub: " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + rep.code());
    }

    private Reply route(Req r) {
        Reply x = dispatch(r, r.path);
        if (x == null && r.path.startsWith("/api/")) x = dispatch(r, r.path.substring(4)); // api_url ending in /api/
        return x != null ? x : err(404, "No such endpoint: " + r.path);
    }

    /** The current user: a token (query, form, multipart or Bearer) of a signed-in session; "id", when sent, must match. */
    private Store.Session auth(Req r) {
        List<String> tokens = r.all("token");
        if (r.bearer != null) tokens.add(r.bearer);
        for (String t : tokens) {
            Store.Session s = store.tokens.get(t);
            List<String> ids = r.all("id");
            if (s != null && (ids.isEmpty() || ids.contains(Long.toString(s.account())))) return s;
        }
        return null;
    }

    private Store.Ev eventParam(Req r) {
        return store.events.get(r.l("event_id", r.l("eid", -1)));
    }

    // ================================================================ endpoints

    private Reply dispatch(Req r, String p) {
        switch (p) {
            case "/app/getexhibitions": return events(r);
            case "/app/settings": return settings();
            case "/oauth/authorize": return login(r);
            case "/app/syncsize": return withEvent(r, ev -> {
                JsonObject o = new JsonObject();
                o.addProperty("size", store.commonSync(ev, 0).toString().length() + Store.GSON.toJson(ev.visitors.live()).length());
                return Reply.ok(o);
            });
            case "/profileappnew":
                if (r.b("getSynchronise")) return withEvent(r, ev -> Reply.ok(store.commonSync(ev, r.l("timestamp", 0))));
                if (r.has("getlc") && auth(r) == null) return withEvent(r, ev -> { // sent without the user's token too
                    boolean lc = false;
                    for (Store.User u : ev.users.values())
                        lc |= u.lc && lng(ev.account(u.account), "exhibitor_id", 0) == r.l("exhibitor_id", -2);
                    return Reply.ok(new JsonPrimitive(lc));
                });
                return withUser(r, (ev, u) -> profileApp(r, ev, u));
            case "/visitors": return withEvent(r, ev -> Reply.ok(store.visitorsSync(ev, r.l("timestamp", 0))));
            case "/appuserdata": return withUser(r, (ev, u) -> Reply.ok(store.userSync(ev, u, r.l("timestamp", 0))));
            case "/api/link": return link(r);
            case "/api/account/check": return withEvent(r, ev -> {
                JsonObject a = ev.account(r.l("id", -1));
                Store.User u = ev.users.get(r.l("id", -1));
                return Reply.ok(status(a != null && (u == null || !u.inactive), a == null ? "User not found" : "ok"));
            });
            case "/api/account/restore": return restore(r);
            case "/api/account/setPushToken": return withUser(r, (ev, u) -> {
                String t = r.p("push_token");
                if (t == null || t.isEmpty()) return err(400, "push_token missing");
                if (!u.pushTokens.contains(t)) u.pushTokens.add(t);
                return Reply.ok(status(true, "platform " + r.p("platform")));
            });
            case "/api/account/bmlist": return withUser(r, this::bmList);
            case "/api/account/getByBarcode": return withUser(r, (ev, u) -> {
                JsonObject a = r.has("account_id") ? ev.account(r.l("account_id", -1)) : ev.accountByBarcode(r.p("barcode"));
                return a == null ? err(404, "Unknown badge") : Reply.ok(a);
            });
            case "/api/account/recommendations": return withUser(r, this::recommendations);
            case "/api/account/messages/remove": return withUser(r, (ev, u) -> {
                long other = r.l("account_id", -1);
                JsonObject o = new JsonObject();
                o.addProperty("success", chat.removeSingleChat(ev, u.account, other));
                o.add("errors", new JsonObject());
                return Reply.ok(o);
            });
            case "/api/account/update": return withUser(r, (ev, u) -> updateAccount(r, ev, u));
            case "/api/user/getBenefits": return withUser(r, (ev, u) -> Reply.ok(ev.benefits));
            case "/api/session/rating": return withUser(r, (ev, u) -> {
                long s = r.l("session_id", -1);
                if (ev.coll("event").obj(s) == null) return err(404, "Unknown session");
                JsonObject o = new JsonObject();
                o.addProperty("session_id", s);
                o.addProperty("rate", r.l("rate", 0));
                o.addProperty("rate_note", r.p("note"));
                u.list("session_rating").put(o, store.tick());
                return Reply.ok(status(true, null));
            });
            case "/api/session/basket/add": return withUser(r, (ev, u) -> basketAdd(r, ev, u));
            case "/api/meeting/rating": return withUser(r, (ev, u) -> meetingRating(r, ev, u));
            case "/api/meeting/checkin": return withUser(r, (ev, u) -> checkin(r, ev, u));
            case "/addBmRelevant": return withUser(r, (ev, u) -> {
                long a = r.l("accountId", -1);
                if (ev.account(a) == null) return err(404, "Unknown account");
                u.bmSeen.add(a);
                if (r.l("action", 0) == 1) u.bmLiked.add(a); else u.bmLiked.remove(a);
                return Reply.ok(status(true, null));
            });
            case "/sendscans": return withUser(r, (ev, u) -> {
                long n = u.list("scans").live().size();
                return Reply.ok(status(true, n + " scans sent to " + Store.opt(ev.account(u.account), "email")));
            });
            case "/getdigitalbadge": return withUser(r, this::badges);
            case "/app/notifications/setread": return withUser(r, (ev, u) -> setRead(r, u));
            case "/saveAppointment": return withUser(r, (ev, u) -> saveMeeting(r, ev, u));
            case "/confirmAppointment": return withUser(r, (ev, u) -> meetingAction(r, ev, u, "confirm"));
            case "/cancelAppointment": return withUser(r, (ev, u) -> meetingAction(r, ev, u, "cancel"));
            case "/deleteAppointment": return withUser(r, (ev, u) -> meetingAction(r, ev, u, "delete"));
            case "/checkAppointmentTimes": return withUser(r, (ev, u) -> checkTimes(r, ev, u));
            case "/app/statistics/setActions", "/app/statistics/setSponsorsAction": {
                JsonObject o = status(true, null);
                o.addProperty("stored", r.p("actions") == null ? 0 : r.p("actions").length());
                return Reply.ok(o);
            }
            case "/social": return withEvent(r, ev -> Reply.ok(ev.social));
            case "/youtube/v3/channels": return youtube(r, true);
            case "/youtube/v3/playlistItems": return youtube(r, false);
            case "/twitter/1.1/statuses/user_timeline.json": return tweets(r.p("screen_name"), false);
            case "/twitter/1.1/search/tweets.json": return tweets(r.p("q"), true);
            case "/app/image", "/app/image/": return image(r);
            case "/oauth/loginSSO": return loginSso(r);
            case "/": return Reply.html("Stand-in backend", "<p>api_url " + esc(store.base) + "/ &middot; chat "
                    + esc(store.chatUrl) + "</p>");
            default:
        }
        if (p.startsWith("/facebook/") && p.endsWith("/feed")) return graphFeed(p.substring(10, p.length() - 5));
        if (p.startsWith("/pinterest/") && p.endsWith(".rss")) return pinterestRss(p.substring(11, p.length() - 4).replaceAll("/feed$", ""));
        if (p.startsWith("/files/")) return file(p);
        if (p.startsWith("/floor-data/")) return floorData(p);
        if (p.startsWith("/web") || p.startsWith("/index/") || p.startsWith("/goto") || p.startsWith("/oauth/activate")
                || p.startsWith("/events/") || p.startsWith("/mapviewer"))
            return Reply.html("Event website: " + p, "<p>" + esc(r.q.toString()) + "</p>");
        return null;
    }

    // ================================================================ social wall sources

    private static final DateTimeFormatter TWITTER_TIME = DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter GRAPH_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);

    /** The posts ("social_posts"[source]) of the events whose GET /social names [account] for [source] (youtube: youtube1..5). */
    private List<JsonObject> socialPosts(String source, String account) {
        List<JsonObject> out = new ArrayList<>();
        String name = account == null ? "" : account.replaceAll("^[#/\\s]+|[/\\s]+$", "");
        for (Store.Ev ev : store.events.values()) {
            if (!ev.social.isJsonObject() || !ev.socialPosts.has(source)) continue;
            boolean named = false;
            for (Map.Entry<String, JsonElement> e : ev.social.getAsJsonObject().entrySet())
                if (e.getKey().startsWith(source) && e.getValue().isJsonPrimitive())
                    for (String s : e.getValue().getAsString().split(","))
                        named |= !name.isEmpty() && s.replaceAll("^[#/\\s]+|[/\\s]+$", "").equalsIgnoreCase(name);
            if (named) for (JsonElement p : ev.socialPosts.getAsJsonArray(source)) out.add(p.getAsJsonObject());
        }
        return out;
    }

    private static ZonedDateTime postTime(JsonObject p) {
        return Instant.ofEpochMilli(lng(p, "time", 0)).atZone(ZoneOffset.UTC);
    }

    /** Twitter API v1.1: statuses/user_timeline.json (a list) and search/tweets.json ({"statuses": list}). */
    private Reply tweets(String account, boolean search) {
        // Twitter's v1.1 endpoints require OAuth-signed requests and take count and paging
        // parameters; this stub reads neither, answers without credentials and returns all
        // matching posts at once, each with only id, id_str, created_at, text and a user holding
        // just screen_name.
        JsonArray list = new JsonArray();
        for (JsonObject p : socialPosts("twitter", account)) {
            JsonObject t = new JsonObject(), user = new JsonObject();
            t.addProperty("id", lng(p, "id", 0));
            t.addProperty("id_str", str(p, "id"));
            t.addProperty("created_at", TWITTER_TIME.format(postTime(p)));
            t.addProperty("text", str(p, "text"));
            // screen_name is the requested name with "#" removed, so a hashtag search names the
            // tag as the author of every result, whereas Twitter gives each tweet's real author.
            user.addProperty("screen_name", account.replace("#", ""));
            t.add("user", user);
            list.add(t);
        }
        if (!search) return Reply.ok(list);
        // Twitter's search answer also carries a search_metadata object next to statuses, which
        // this stub leaves out.
        JsonObject o = new JsonObject();
        o.add("statuses", list);
        return Reply.ok(o);
    }

    /** Graph API: /{page}/feed as {"data": [posts]}. */
    private Reply graphFeed(String page) {
        // The Graph API requires an access_token and pages a feed with a paging object; this stub
        // ignores any token, fields or limit parameter and returns all matching posts in one data
        // array with no paging.
        JsonArray data = new JsonArray();
        for (JsonObject p : socialPosts("facebook", page)) {
            JsonObject f = new JsonObject();
            f.addProperty("id", str(p, "id"));
            f.addProperty("created_time", GRAPH_TIME.format(postTime(p)));
            f.addProperty("type", "link");
            f.addProperty("name", str(p, "title"));
            f.addProperty("message", str(p, "text"));
            f.addProperty("link", str(p, "link"));
            f.addProperty("full_picture", str(p, "image"));
            data.add(f);
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        return Reply.ok(o);
    }

    /** Pinterest: {user}/feed.rss or {user}/{board}.rss as an RSS 2.0 feed. */
    private Reply pinterestRss(String account) {
        StringBuilder rss = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\"><channel><title>")
                .append(esc(account)).append("</title>\n");
        for (JsonObject p : socialPosts("pinterest", account))
            rss.append("<item><title>").append(esc(str(p, "title"))).append("</title><link>").append(esc(str(p, "link")))
                    .append("</link><description>").append(esc(str(p, "text"))).append("</description><pubDate>")
                    .append(DateTimeFormatter.RFC_1123_DATE_TIME.format(postTime(p))).append("</pubDate><guid>")
                    .append(esc(str(p, "id"))).append("</guid></item>\n");
        rss.append("</channel></rss>\n");
        return new Reply(200, "application/rss+xml; charset=utf-8", rss.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** YouTube Data API v3: channels?forUsername= (its uploads playlist "UU" + name) and playlistItems?playlistId=. */
    private Reply youtube(Req r, boolean channels) {
        // The YouTube Data API requires an API key or OAuth token plus a part parameter, and pages
        // results with nextPageToken and pageInfo; this stub ignores key, part and maxResults and
        // returns every item in one answer without those fields.
        JsonArray items = new JsonArray();
        if (channels) {
            if (!socialPosts("youtube", r.p("forUsername")).isEmpty()) {
                JsonObject playlists = new JsonObject(), details = new JsonObject(), channel = new JsonObject();
                playlists.addProperty("uploads", "UU" + r.p("forUsername"));
                details.add("relatedPlaylists", playlists);
                channel.addProperty("kind", "youtube#channel");
                channel.addProperty("id", "UC" + r.p("forUsername"));
                channel.add("contentDetails", details);
                items.add(channel);
            }
        } else {
            String list = String.valueOf(r.p("playlistId"));
            int position = 0;
            for (JsonObject p : list.startsWith("UU") ? socialPosts("youtube", list.substring(2)) : List.<JsonObject>of()) {
                JsonObject snippet = new JsonObject(), thumbnails = new JsonObject(), image = new JsonObject(), resource = new JsonObject(), item = new JsonObject();
                image.addProperty("url", str(p, "image"));
                thumbnails.add("default", image);
                resource.addProperty("kind", "youtube#video");
                resource.addProperty("videoId", str(p, "id"));
                snippet.addProperty("publishedAt", postTime(p).toInstant().toString());
                snippet.addProperty("title", str(p, "title"));
                snippet.addProperty("description", str(p, "text"));
                snippet.add("thumbnails", thumbnails);
                snippet.addProperty("playlistId", list);
                snippet.addProperty("position", position++);
                snippet.add("resourceId", resource);
                item.addProperty("kind", "youtube#playlistItem");
                item.add("snippet", snippet);
                items.add(item);
            }
        }
        JsonObject o = new JsonObject();
        o.add("items", items);
        return Reply.ok(o);
    }

    interface EvFn { Reply apply(Store.Ev ev); }
    interface UserFn { Reply apply(Store.Ev ev, Store.User u); }

    private Reply withEvent(Req r, EvFn fn) {
        Store.Ev ev = eventParam(r);
        return ev == null ? err(400, "Unknown or missing event_id") : fn.apply(ev);
    }

    private Reply withUser(Req r, UserFn fn) {
        Store.Session s = auth(r);
        if (s == null) return err(401, "Invalid token");
        Store.Ev ev = store.events.get(s.event());
        Store.User u = ev.users.get(s.account());
        return fn.apply(ev, u);
    }

    private Reply events(Req r) {
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        if (r.l("app_id", -1) == store.appId) for (Store.Ev ev : store.events.values()) list.add(ev.event);
        else o.addProperty("error", "Unknown application " + r.p("app_id"));
        o.add("exhibitions", list);
        return Reply.ok(o);
    }

    private Reply settings() {
        JsonObject v = new JsonObject();
        v.addProperty("android", store.requiredAndroid);
        v.addProperty("ios", store.requiredIos);
        JsonObject o = new JsonObject();
        o.add("required_version", v);
        return Reply.ok(o);
    }

    private Reply login(Req r) {
        Store.Ev ev = store.events.get(r.l("eid", -1));
        if (ev == null) return err(400, "Unknown event " + r.p("eid"));
        String name = r.p("username"), pass = r.p("password");
        Store.User u = name == null ? null : ev.userByLogin(name.trim());
        if (u == null || !u.password.equals(pass)) return err(401, "Wrong e-mail or password");
        return Reply.ok(userJson(ev, u, store.issueToken(ev, u.account)));
    }

    private static JsonObject userJson(Store.Ev ev, Store.User u, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.account);
        o.addProperty("token", token);
        o.addProperty("lc", u.lc);
        o.addProperty("inactive", u.inactive);
        o.addProperty("event", ev.id);
        o.addProperty("enableVat", false);
        return o;
    }

    /** api/link: activation or password-reset link from an e-mail; answers with a fresh session token. */
    private Reply link(Req r) {
        String code = r.p("token");
        Store.Ev ev = eventParam(r);
        if (ev == null || code == null || code.isEmpty()) return err(400, "event_id and token required");
        for (Store.User u : ev.users.values()) {
            boolean activate = code.equals(u.activationCode), reset = code.equals(u.resetCode);
            if (!activate && !reset) continue;
            if (activate) { u.inactive = false; u.activationCode = null; }
            if (reset) { u.resetCode = null; u.forcePassword = true; }
            JsonObject o = new JsonObject();
            o.addProperty("token", store.issueToken(ev, u.account));
            o.addProperty("id", u.account);
            o.addProperty("force_photo", u.forcePhoto);
            o.addProperty("force_password", u.forcePassword);
            o.addProperty("bm_message", u.forceMessage);
            o.addProperty("type", r.p("type"));
            return Reply.ok(o);
        }
        return err(404, "The link is invalid or has expired");
    }

    /** /api/account/restore: makes a reset link for the e-mail (printed, as no mail goes out). */
    private Reply restore(Req r) {
        String mail = r.p("email");
        Store.Ev ev = eventParam(r);
        if (ev == null) ev = store.events.values().iterator().next();
        Store.User u = mail == null ? null : ev.userByLogin(mail.trim());
        if (u == null) return err(404, "No account with this e-mail");
        u.resetCode = UUID.randomUUID().toString().substring(0, 8);
        System.out.println("stub: password reset link for " + mail + ": " + store.base + "/goto?action=reset&activation_code="
                + u.resetCode + "&eid=" + ev.id + "&client_id=" + u.account);
        JsonObject o = new JsonObject();
        o.addProperty("id", u.account);
        return Reply.ok(o);
    }

    /** profileappnew: the flag parameter picks the action (favourites, briefcase, scans, lead permission). */
    private Reply profileApp(Req r, Store.Ev ev, Store.User u) {
        long t = store.tick();
        if (r.has("add_connection") || r.has("delete_connection")) {
            boolean add = r.has("add_connection");
            long other = add ? r.l("connection_user_id", -1) : r.l("to_account_id", -1);
            if (ev.account(other) == null) return err(404, "Unknown account");
            Store.User o = ev.users.get(other);
            if (add) {
                u.list("connection").put(new JsonPrimitive(other), t);
                if (o != null) {
                    o.list("connection_ext").put(new JsonPrimitive(u.account), t);
                    store.notify(ev, other, u.account, "connect_profile", "favorite", "profile",
                            ev.name(u.account) + " added you to the favourites", Map.of("sender_id", Long.toString(u.account)));
                }
            } else {
                u.list("connection").delete(Long.toString(other), t);
                if (o != null) o.list("connection_ext").delete(Long.toString(u.account), t);
            }
            return Reply.ok(status(true, null));
        }
        if (r.has("favorite_brand")) return fav(ev, u, "brand", "favorite_brands", r.l("brand_id", -1), r.b("favorite_brand"), t);
        if (r.has("add_account_event") || r.has("delete_account_event"))
            return fav(ev, u, "event", "favorite_event", r.l("offline_event_id", -1), r.has("add_account_event"), t);
        if (r.has("add_to_favorite_product") || r.has("del_from_favorite_product"))
            return fav(ev, u, "product", "favorite_products", r.l("product_id", -1), r.has("add_to_favorite_product"), t);
        if (r.has("add_briefcase") || r.has("del_from_briefcase")) {
            boolean image = "image".equals(r.p("file_type"));
            return fav(ev, u, image ? "content_images" : "content_media", image ? "briefcase_image" : "briefcase_media",
                    r.l("file_id", -1), r.has("add_briefcase"), t);
        }
        if (r.has("getlc")) {
            JsonObject me = ev.account(u.account);
            return Reply.ok(new JsonPrimitive(u.lc && me != null && lng(me, "exhibitor_id", 0) == r.l("exhibitor_id", -2)));
        }
        if (r.has("add_account_scan")) return scan(r, ev, u, false);
        if (r.has("badge_scan")) return scan(r, ev, u, true);
        return err(400, "profileappnew: no known action flag");
    }

    private Reply fav(Store.Ev ev, Store.User u, String coll, String list, long id, boolean add, long t) {
        if (ev.coll(coll).obj(id) == null) return err(404, "Unknown " + coll + " " + id);
        if (add) u.list(list).put(new JsonPrimitive(id), t);
        else u.list(list).delete(Long.toString(id), t);
        return Reply.ok(status(true, null));
    }

    /** A badge scan: a visitor's own scan (add_account_scan) or an exhibitor team's lead (badge_scan, shared by the team). */
    private Reply scan(Req r, Store.Ev ev, Store.User u, boolean lead) {
        if (lead && !u.lc) return err(403, "Lead capture is not enabled for this account");
        long accId = r.l(lead ? "scan_id" : "account_id", -1);
        JsonObject acc = accId > 0 ? ev.account(accId) : ev.accountByBarcode(r.p("barcode"));
        if (acc == null) return err(404, "Unknown badge " + r.p("barcode"));
        accId = lng(acc, "id", 0);
        long edit = r.l("edit", 0);
        JsonObject s = new JsonObject();
        s.addProperty("id", lead && edit > 0 && u.list("scans").has(Long.toString(edit)) ? edit : store.nextId());
        s.addProperty("account_id", accId);
        s.addProperty("time", r.l("time", System.currentTimeMillis() / 1000) * 1000);
        s.addProperty("hot", lead ? r.l("rate", 0) : 0);
        s.addProperty("statusNew", lead ? r.b("new") : true);
        s.addProperty("contacted", lead && r.b("contacted"));
        s.addProperty("category", lead ? r.l("cid", 0) : 0);
        s.addProperty("notes", lead ? r.p("notes") : null);
        JsonArray prods = new JsonArray();
        String ps = lead ? r.p("product") : null;
        if (ps != null) for (String x : ps.split("[,\\s]+")) if (!x.isEmpty()) prods.add(Long.parseLong(x));
        s.add("products", prods);
        if (lead) s.addProperty("team_member_id", r.l("team_member_id", u.account));
        s = store.fillScan(ev, s);
        long t = store.tick();
        for (long member : lead ? ev.team(u.account) : List.of(u.account)) {
            Store.User m = ev.users.get(member);
            if (m != null) m.list("scans").put(s, t);
        }
        long exhibitor = lng(acc, "exhibitor_id", 0);
        if (!lead && exhibitor > 0) for (JsonObject st : ev.coll("stand").live())
            if (lng(st, "exhibitor_id", 0) == exhibitor) u.list("visited_stands").put(st.get("id"), t);
        JsonObject res = new JsonObject();
        res.add("id", s.get("id"));
        res.addProperty("account_id", u.account);
        res.addProperty("scan_id", accId);
        res.add("create_timestamp", s.get("time"));
        for (String k : List.of("email", "hot", "statusNew", "notes", "contacted", "category", "account"))
            if (s.has(k)) res.add(k, s.get(k));
        JsonObject o = new JsonObject();
        o.add("scan", res);
        return Reply.ok(o);
    }

    /** api/account/update: type password | bm | photo (multipart part "data") | any profile field name. */
    private Reply updateAccount(Req r, Store.Ev ev, Store.User u) {
        String type = r.p("type");
        if (type == null) return err(400, "type missing");
        switch (type) {
            case "password" -> {
                String p = r.p("data");
                if (p == null || p.length() < 4) return err(400, "The password is too short");
                u.password = p;
                u.forcePassword = false;
            }
            case "bm" -> {
                store.touchAccount(ev, u.account, "matchmaking_message", new JsonPrimitive(String.valueOf(r.p("data"))));
                u.forceMessage = false;
            }
            case "photo" -> {
                byte[] img = r.files.get("data");
                if (img == null || img.length == 0) return err(400, "No image in part \"data\"");
                u.photo = img;
                u.forcePhoto = false;
                store.touchAccount(ev, u.account, null, null);
                JsonObject o = new JsonObject();
                o.addProperty("url", store.base + "/app/image/?model=visitor&id=" + u.account + "&size=200x200");
                return Reply.ok(o);
            }
            default -> store.touchAccount(ev, u.account, type, new JsonPrimitive(String.valueOf(r.p("data"))));
        }
        return Reply.ok(status(true, null));
    }

    private Reply basketAdd(Req r, Store.Ev ev, Store.User u) {
        long sid = r.l("session_id", -1);
        JsonObject s = ev.coll("event").obj(sid);
        if (s == null) return err(404, "Unknown session");
        if (!s.has("price") || s.get("price").isJsonNull() || s.get("price").getAsDouble() <= 0)
            return Reply.ok(status(false, "This session is free"));
        for (JsonObject b : u.list("basket_event").live())
            if (lng(b, "offline_event_id", 0) == sid) return Reply.ok(status(true, "Already in the basket"));
        JsonObject b = new JsonObject();
        b.addProperty("id", store.nextId());
        b.addProperty("event_id", ev.id);
        b.addProperty("account_id", u.account);
        b.addProperty("offline_event_id", sid);
        b.addProperty("update_timestamp", System.currentTimeMillis() / 1000);
        u.list("basket_event").put(b, store.tick());
        return Reply.ok(status(true, "Added to the basket"));
    }

    // ---------------------------------------------------------------- meetings

    private static List<Long> idList(String csv) {
        List<Long> l = new ArrayList<>();
        if (csv != null) for (String x : csv.split("[,\\s]+")) if (!x.isEmpty()) try { l.add(Long.parseLong(x)); } catch (NumberFormatException ignored) { }
        return l;
    }

    private static List<Long> idList(List<String> values) {
        List<Long> l = new ArrayList<>();
        for (String v : values) l.addAll(idList(v));
        return l;
    }

    /** Durations come in minutes; a value above 12 hours is taken as seconds. */
    private static long durationMs(long d) {
        return (d > 720 ? d / 60 : d) * 60_000L;
    }

    private Reply saveMeeting(Req r, Store.Ev ev, Store.User u) {
        long start = r.l("utc_start", r.l("start", 0));
        if (start < 100_000_000_000L) start *= 1000;
        long dur = durationMs(r.l("duration", 30));
        List<Long> from = idList(r.p("from_contacts")), to = idList(r.p("to_contacts"));
        if (from.isEmpty()) from.add(u.account);
        if (to.isEmpty()) return Reply.ok(status(false, "Choose whom to meet"));
        for (long a : concat(from, to)) if (ev.account(a) == null) return Reply.ok(status(false, "Unknown participant " + a));
        if (start <= 0 || dur <= 0) return Reply.ok(status(false, "Start and duration are required"));
        long sched = r.l("schedule_id", 0);
        Store.Meeting m = sched > 0 ? ev.meetings.get(sched) : new Store.Meeting();
        if (sched > 0 && (m == null || !m.isParticipant(u.account))) return Reply.ok(status(false, "Meeting not found"));
        if (store.busy(ev, concat(from, to), start, start + dur, sched)) return Reply.ok(status(false, "The time slot is not available"));
        boolean isNew = sched <= 0;
        if (isNew) { m.id = store.nextId(); ev.meetings.put(m.id, m); }
        m.hosts = from; m.guests = to; m.creator = u.account; m.status = "pending"; m.reason = null;
        m.start = start; m.end = start + dur;
        m.subject = r.p("title"); m.description = r.p("description");
        m.location = r.p("location") != null && !r.p("location").isEmpty() ? r.p("location") : r.p("location_other");
        m.online = "online".equalsIgnoreCase(m.location);
        m.products = idList(r.all("products")); m.images = idList(r.all("images")); m.media = idList(r.all("medias"));
        m.ever.addAll(m.all());
        long t = store.tick();
        if (isNew) m.created = t;
        m.mod = t;
        for (long a : m.all()) if (a != u.account)
            store.notify(ev, a, u.account, isNew ? "meeting_request" : "meeting_reschedule", "appointment", isNew ? "create" : "reschedule",
                    ev.name(u.account) + (isNew ? " asks for a meeting: " : " moved the meeting: ") + m.subject,
                    Map.of("meeting_id", Long.toString(m.id)));
        JsonObject o = status(true, "ok");
        o.addProperty("id", m.id);
        return Reply.ok(o);
    }

    private static List<Long> concat(List<Long> a, List<Long> b) {
        List<Long> l = new ArrayList<>(a);
        l.addAll(b);
        return l;
    }

    private Reply meetingAction(Req r, Store.Ev ev, Store.User u, String action) {
        Store.Meeting m = ev.meetings.get(r.l("apid", r.l("id_meeting", r.l("meeting_id", -1))));
        if (m == null || !m.isParticipant(u.account)) return Reply.ok(status(false, "Meeting not found"));
        switch (action) {
            case "confirm" -> {
                if (!"pending".equals(m.status) || m.creatorSide(u.account)) return Reply.ok(status(false, "Only the invited side can confirm a pending meeting"));
                m.status = "confirmed";
            }
            case "cancel" -> {
                if ("canceled".equals(m.status)) return Reply.ok(status(false, "Already cancelled"));
                m.status = "canceled";
                m.reason = r.p("reason");
            }
            default -> {
                if (m.creator != u.account) return Reply.ok(status(false, "Only the organiser can delete"));
                m.deleted = true;
            }
        }
        m.mod = store.tick();
        if (!m.deleted) for (long a : m.all()) if (a != u.account)
            store.notify(ev, a, u.account, "meeting_" + action, "appointment", action,
                    ev.name(u.account) + ("confirm".equals(action) ? " confirmed " : " cancelled ") + m.subject,
                    Map.of("meeting_id", Long.toString(m.id)));
        return Reply.ok(status(true, "ok"));
    }

    private Reply checkin(Req r, Store.Ev ev, Store.User u) {
        Store.Meeting m = ev.meetings.get(r.l("meeting_id", -1));
        JsonObject o = new JsonObject();
        JsonObject a = ev.accountByBarcode(r.p("barcode"));
        if (m == null || !m.isParticipant(u.account)) o.addProperty("error", "Meeting not found");
        else if (a == null) o.addProperty("error", "Unknown badge");
        else if (!m.isParticipant(lng(a, "id", 0))) o.addProperty("error", "This person is not part of the meeting");
        else {
            m.checked.add(lng(a, "id", 0));
            m.mod = store.tick();
            o.addProperty("success", lng(a, "id", 0));
        }
        return Reply.ok(o);
    }

    private Reply meetingRating(Req r, Store.Ev ev, Store.User u) {
        Store.Meeting m = ev.meetings.get(r.l("meeting_id", -1));
        if (m == null || !m.isParticipant(u.account)) return err(404, "Meeting not found");
        long who = r.l("account_id", u.account);
        JsonObject o = new JsonObject();
        o.addProperty("id", who);
        o.addProperty("rate", r.l("rate", 1));
        o.addProperty("rate_bt", r.l("rate_bt", 0));
        o.addProperty("rate_note", r.p("note"));
        m.ratings.put(who, o);
        m.mod = store.tick();
        return Reply.ok(status(true, null));
    }

    /** Busy start times (epoch seconds, 5-minute grid) for a meeting of this length with these people. */
    private Reply checkTimes(Req r, Store.Ev ev, Store.User u) {
        List<Long> who = concat(idList(r.all("fromContacts")), idList(r.all("toContacts")));
        if (who.isEmpty()) who.add(u.account);
        long dur = durationMs(r.l("duration", 30));
        long step = 5 * 60_000L;
        TreeMap<Long, JsonObject> times = new TreeMap<>();
        for (Store.Meeting m : ev.meetings.values()) {
            if (m.deleted || "canceled".equals(m.status) || who.stream().noneMatch(m::isParticipant)) continue;
            for (long s = (m.start - dur) / step * step + step; s < m.end; s += step) {
                JsonObject t = new JsonObject();
                t.addProperty("time", s / 1000);
                times.put(s / 1000, t);
            }
        }
        JsonObject map = new JsonObject();
        times.forEach((k, v) -> map.add(Long.toString(k), v));
        JsonObject o = status(true, null);
        o.addProperty("success", true);
        o.add("times", map);
        return Reply.ok(o);
    }

    // ---------------------------------------------------------------- notifications, matchmaking, badges

    private Reply setRead(Req r, Store.User u) {
        long id = r.l("notification_id", -1);
        String uuid = r.p("uuid");
        boolean all = r.b("all");
        int n = 0;
        long t = store.tick();
        for (Store.Rec rec : u.list("notifications").map.values()) {
            if (rec.deleted) continue;
            JsonObject o = rec.val.getAsJsonObject();
            long nid = lng(o, "id", 0);
            boolean hit = uuid != null ? uuid.equals(str(o, "uuid")) : all ? nid <= id : nid == id;
            if (hit && !bool(o, "isRead")) {
                JsonObject c = o.deepCopy();
                c.addProperty("isRead", true);
                u.list("notifications").put(c, t);
                n++;
            }
        }
        return Reply.ok(status(true, n + " marked read"));
    }

    private static java.util.Set<Long> cats(JsonObject a, String k) {
        java.util.Set<Long> s = new java.util.HashSet<>();
        if (a != null) s.addAll(Store.longs(a.get(k)));
        return s;
    }

    /** Matchmaking list: accounts whose own categories meet my interests, minus those already liked or skipped. */
    private Reply bmList(Store.Ev ev, Store.User u) {
        JsonObject me = ev.account(u.account);
        java.util.Set<Long> want = cats(me, "interest_categories"), mine = cats(me, "own_categories");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : ev.visitors.live()) {
            long id = lng(a, "id", 0);
            String role = str(a, "exhibitor_role");
            if (id == u.account || u.bmSeen.contains(id) || "admin".equals(role) || "member".equals(role)) continue;
            java.util.Set<Long> theirs = cats(a, "own_categories"), theirWant = cats(a, "interest_categories");
            theirs.retainAll(want);
            theirWant.retainAll(mine);
            int score = theirs.size() * 2 + theirWant.size();
            if (score == 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("perc", Math.min(100, score * 100f / Math.max(1, want.size() * 2 + mine.size())));
            o.addProperty("type", "owner".equals(role) ? "exhibitor" : "visitor");
            list.add(o);
        }
        list.sort((x, y) -> Float.compare(y.get("perc").getAsFloat(), x.get("perc").getAsFloat()));
        JsonArray arr = new JsonArray();
        list.forEach(arr::add);
        JsonObject o = new JsonObject();
        o.add("accounts", arr);
        return Reply.ok(o);
    }

    /** Recommendations from my interest categories and my favourites, leaving out what I already keep. */
    private Reply recommendations(Store.Ev ev, Store.User u) {
        java.util.Set<Long> want = cats(ev.account(u.account), "interest_categories");
        java.util.Set<Long> exhibitors = new java.util.LinkedHashSet<>(), products = new java.util.LinkedHashSet<>(),
                sessions = new java.util.LinkedHashSet<>(), speakers = new java.util.LinkedHashSet<>(), visitors = new java.util.LinkedHashSet<>();
        for (JsonObject rel : ev.coll("exhibitor_category_relation").live())
            if (want.contains(lng(rel, "category_id", 0))) exhibitors.add(lng(rel, "exhibitor_id", 0));
        for (JsonObject rel : ev.coll("product_category_relation").live())
            if (want.contains(lng(rel, "category_id", 0))) products.add(lng(rel, "product_id", 0));
        for (JsonObject p : ev.coll("product").live()) if (exhibitors.contains(lng(p, "exhibitor_id", 0))) products.add(lng(p, "id", 0));
        java.util.Set<Long> favTracks = new java.util.HashSet<>();
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject s : ev.coll("event").live()) {
            if (u.list("favorite_event").has(Store.str(s, "id"))) favTracks.add(lng(s, "event_category_id", 0));
            else open.add(s);
        }
        open.sort((a, b) -> Boolean.compare(!favTracks.contains(lng(a, "event_category_id", 0)), !favTracks.contains(lng(b, "event_category_id", 0))));
        open.forEach(s -> sessions.add(lng(s, "id", 0)));
        for (JsonObject rel : ev.coll("event_speaker_relation").live())
            if (sessions.contains(lng(rel, "event_id", 0))) speakers.add(lng(rel, "speaker_id", 0));
        for (JsonObject a : ev.visitors.live()) {
            long id = lng(a, "id", 0);
            java.util.Set<Long> own = cats(a, "own_categories");
            own.retainAll(want);
            if (id != u.account && !own.isEmpty() && str(a, "exhibitor_role") == null) visitors.add(id);
        }
        products.removeIf(p -> u.list("favorite_products").has(Long.toString(p)));
        visitors.removeIf(v -> u.list("connection").has(Long.toString(v)));
        JsonObject o = new JsonObject();
        o.add("exhibitor", Store.ids(exhibitors));
        o.add("product", Store.ids(products));
        o.add("session", Store.ids(sessions));
        o.add("speaker", Store.ids(speakers));
        o.add("visitor", Store.ids(visitors));
        o.add("news", new JsonArray());
        return Reply.ok(o);
    }

    /** Badge layouts of the event for this user's visitor category (category_id 0 = any). */
    private Reply badges(Store.Ev ev, Store.User u) {
        long cat = lng(ev.account(u.account), "category_id", 0);
        JsonArray out = new JsonArray();
        for (JsonElement b : ev.badges.getAsJsonArray()) {
            long c = lng(b.getAsJsonObject(), "category_id", 0);
            if (c == 0 || c == cat) out.add(b);
        }
        return Reply.ok(out);
    }

    // ---------------------------------------------------------------- web pages, images, files

    private Reply loginSso(Req r) {
        Store.Session s = store.tokens.get(r.p("hash"));
        if (s == null || s.account() != r.l("accountid", -1)) return Reply.html("Sign-in failed", "<p>Invalid or expired token.</p>");
        Store.Ev ev = store.events.get(s.event());
        return Reply.html("Signed in", "<p>Welcome " + esc(ev.name(s.account())) + " &middot; " + esc(Store.str(ev.event, "title"))
                + " &middot; page: " + esc(r.p("redirect")) + " " + esc(r.p("onlineID")) + "</p>");
    }

    /** /app/image/?model=&id=&size=WxH : an uploaded photo, or a plain generated picture. */
    private Reply image(Req r) {
        String model = String.valueOf(r.p("model"));
        long id = r.l("id", 0);
        if ("visitor".equals(model)) for (Store.Ev ev : store.events.values()) {
            Store.User u = ev.users.get(id);
            if (u != null && u.photo != null) return new Reply(200, "image/jpeg", u.photo);
        }
        int w = 64, h = 64;
        String size = r.p("size");
        if (size != null && size.matches("\\d+x\\d+")) {
            String[] p = size.split("x");
            w = Math.max(8, Math.min(512, Integer.parseInt(p[0])));
            h = Integer.parseInt(p[1]) == 0 ? w : Math.max(8, Math.min(512, Integer.parseInt(p[1])));
        }
        return png(model + "/" + id, w, h);
    }

    static Reply png(String seed, int w, int h) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((seed.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f));
        g.fillRect(0, 0, w, h);
        g.setColor(new Color(255, 255, 255, 140));
        g.fillOval(w / 4, h / 4, w / 2, h / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
        return new Reply(200, "image/png", out.toByteArray());
    }

    /** /files/... : floor and hall plans, content images (PNG) and documents (a one-page PDF naming the file). */
    private Reply file(String p) {
        String name = p.substring(p.lastIndexOf('/') + 1);
        if (name.endsWith(".pdf")) return new Reply(200, "application/pdf", pdf(name));
        if (name.matches(".*\\.(png|jpe?g|gif)$")) return png(p, 480, 320);
        return new Reply(200, "text/plain; charset=utf-8", ("Document " + name + " of the demo event.\n").getBytes(StandardCharsets.UTF_8));
    }

    static byte[] pdf(String title) {
        String text = "BT /F1 18 Tf 40 780 Td (" + title.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        List<Integer> offs = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offs.add(sb.length());
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offs) sb.append(String.format("%010d 00000 n \n", o));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** /floor-data/{event}/ : the config's floorDataUrl, the halls and stands of the event as one JSON text. */
    private Reply floorData(String p) {
        String[] seg = p.split("/");
        Store.Ev ev = seg.length > 2 ? store.events.get(Long.parseLong(seg[2])) : null;
        if (ev == null) return err(404, "Unknown event");
        JsonObject o = new JsonObject();
        JsonArray halls = new JsonArray(), stands = new JsonArray();
        ev.coll("hall").live().forEach(halls::add);
        ev.coll("stand").live().forEach(stands::add);
        o.add("halls", halls);
        o.add("stands", stands);
        return Reply.ok(o);
    }
}
