/*
 * Stand-in for the app's backend: the in-memory store behind StubServer and ChatServer.
 * It loads stubs/server/data/*.json, keeps a modification time for every record (a logical
 * clock in epoch milliseconds), and renders the three sync answers (common, visitors, user data)
 * as the app's JsonCommonHandler / JsonAccountsHandler / JsonUserDataHandler read them.
 * Every public method is called with the Store's monitor held (see StubServer / ChatServer).
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Common-sync keys whose deletions are sent as whole objects instead of ids. */
    static final Set<String> DELETE_AS_OBJECT = Set.of("exhibitor_tags", "exhibitor_brand_relation", "product_brand_relation");
    /** User-data keys that JsonUserDataHandler also reads under "updated" (favorite_brands is created-only). */
    static final Set<String> USER_UPDATED_KEYS = Set.of("connection", "connection_ext", "meetings", "favorite_products",
            "favorite_event", "basket_event", "bought_event", "scans", "notifications", "briefcase_image",
            "briefcase_media", "visited_stands", "session_rating");

    final String base;          // http://localhost:<port>
    final String chatUrl;       // ws://localhost:<port>/prod
    int appId;
    String requiredAndroid = "1.0.0.2", requiredIos = "1.0.0";
    int visitorsPageSize = 4;
    final Map<Long, Ev> events = new LinkedHashMap<>();
    final Map<String, Session> tokens = new HashMap<>();
    final List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>(); // "GET /path?query", oldest first
    private long clock;
    private long seq = 1000;

    record Session(long event, long account) {}

    /** One record of a synced collection. */
    static final class Rec {
        final String key;
        JsonElement val;
        long created, mod;
        boolean deleted;
        Rec(String key) { this.key = key; }
    }

    /** A collection of records keyed by id (or by the whole value for relation objects without id). */
    static final class Coll {
        final LinkedHashMap<String, Rec> map = new LinkedHashMap<>();

        Rec put(JsonElement v, long t) {
            Rec r = map.computeIfAbsent(keyOf(v), Rec::new);
            if (r.created == 0 || r.deleted) r.created = t;
            r.val = v; r.mod = t; r.deleted = false;
            return r;
        }

        boolean delete(String key, long t) {
            Rec r = map.get(key);
            if (r == null || r.deleted) return false;
            r.deleted = true; r.mod = t;
            return true;
        }

        JsonObject obj(long id) {
            Rec r = map.get(Long.toString(id));
            return r == null || r.deleted ? null : r.val.getAsJsonObject();
        }

        List<JsonObject> live() {
            List<JsonObject> out = new ArrayList<>();
            for (Rec r : map.values()) if (!r.deleted && r.val.isJsonObject()) out.add(r.val.getAsJsonObject());
            return out;
        }

        boolean has(String key) {
            Rec r = map.get(key);
            return r != null && !r.deleted;
        }
    }

    static String keyOf(JsonElement v) {
        if (v.isJsonObject() && v.getAsJsonObject().has("id")) return v.getAsJsonObject().get("id").getAsString();
        if (v.isJsonObject() && v.getAsJsonObject().has("session_id")) return v.getAsJsonObject().get("session_id").getAsString();
        if (v.isJsonPrimitive()) return v.getAsString();
        return v.toString();
    }

    /** One event: its public description, its synced collections and its users' state. */
    final class Ev {
        long id;
        ZoneId zone = ZoneId.of("UTC");
        JsonObject event;
        final Map<String, Coll> common = new LinkedHashMap<>();
        JsonObject floor;
        long floorMod;
        final Coll visitors = new Coll();
        final Map<Long, User> users = new LinkedHashMap<>();
        final Map<Long, Meeting> meetings = new LinkedHashMap<>();
        JsonElement benefits = new JsonObject(), social = new JsonObject(), badges = new JsonArray(), chats = new JsonArray();
        JsonObject socialPosts = new JsonObject();   // per social source, the posts of the accounts "social" names

        JsonObject account(long id) { return visitors.obj(id); }

        User userByLogin(String login) {
            for (User u : users.values()) {
                JsonObject acc = account(u.account);
                String mail = acc == null ? null : str(acc, "email");
                if (login.equalsIgnoreCase(u.login) || login.equalsIgnoreCase(mail)) return u;
            }
            return null;
        }

        JsonObject accountByBarcode(String code) {
            if (code == null || code.isEmpty()) return null;
            for (JsonObject a : visitors.live()) {
                if (code.equals(str(a, "code")) || code.equals(str(a, "ext_barcode")) || code.equals(str(a, "external_qr"))) return a;
            }
            return null;
        }

        /** Accounts of the same exhibitor company (owner and team) as the given account. */
        List<Long> team(long account) {
            JsonObject me = account(account);
            long ex = me == null ? 0 : lng(me, "exhibitor_id", 0);
            List<Long> out = new ArrayList<>();
            if (ex == 0) { out.add(account); return out; }
            for (JsonObject a : visitors.live()) if (lng(a, "exhibitor_id", 0) == ex) out.add(lng(a, "id", 0));
            return out;
        }

        String name(long account) {
            JsonObject a = account(account);
            if (a == null) return "#" + account;
            String n = (opt(a, "first_name") + " " + opt(a, "last_name")).trim();
            return n.isEmpty() ? opt(a, "company") : n;
        }

        Coll coll(String key) { return common.computeIfAbsent(key, k -> new Coll()); }
    }

    /** A signed-in capable user of one event, with the lists that appuserdata returns. */
    static final class User {
        String login, password, activationCode, resetCode;
        long account;
        boolean lc, inactive, forcePassword, forcePhoto, forceMessage;
        final Map<String, Coll> lists = new LinkedHashMap<>();
        final Set<Long> bmSeen = new HashSet<>(), bmLiked = new HashSet<>();
        final List<String> pushTokens = new ArrayList<>();
        byte[] photo;
        Coll list(String k) { return lists.computeIfAbsent(k, x -> new Coll()); }
    }

    /** A meeting; rendered per viewer (its status reads pending for the requesting side, incoming for the other). */
    static final class Meeting {
        long id, creator, start, end, created, mod;
        List<Long> hosts = new ArrayList<>(), guests = new ArrayList<>(), products = new ArrayList<>(),
                images = new ArrayList<>(), media = new ArrayList<>();
        String status = "pending", subject, description, location, reason;
        boolean online, deleted;
        final Set<Long> checked = new LinkedHashSet<>(), ever = new HashSet<>();
        final Map<Long, JsonObject> ratings = new LinkedHashMap<>();

        boolean isParticipant(long a) { return !deleted && (hosts.contains(a) || guests.contains(a)); }
        boolean creatorSide(long a) { return hosts.contains(creator) ? hosts.contains(a) : guests.contains(a); }
        List<Long> all() { List<Long> l = new ArrayList<>(hosts); l.addAll(guests); return l; }

        JsonObject render(long viewer) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("locked", false);
            if (!hosts.isEmpty()) o.addProperty("host", hosts.get(0));
            if (!guests.isEmpty()) o.addProperty("guest", guests.get(0));
            o.addProperty("subject", subject);
            o.addProperty("description", description);
            o.addProperty("location", location);
            o.addProperty("utc_start", start);
            o.addProperty("utc_end", end);
            String st = status;
            if ("pending".equals(status)) st = creatorSide(viewer) ? "pending" : "incoming";
            o.addProperty("status", st);
            o.addProperty("online", online);
            o.add("hosts", ids(hosts));
            o.add("guests", ids(guests));
            o.add("checked", ids(checked));
            o.add("products", ids(products));
            o.add("content_images", ids(images));
            o.add("content_media", ids(media));
            JsonArray r = new JsonArray();
            ratings.values().forEach(r::add);
            o.add("ratings", r);
            if (reason != null) o.addProperty("reason", reason);
            return o;
        }
    }

    Store(String base, String chatUrl) {
        this.base = base;
        this.chatUrl = chatUrl;
        this.clock = System.currentTimeMillis();
    }

    long tick() {
        clock = Math.max(clock + 1, System.currentTimeMillis());
        return clock;
    }

    long now() { return clock; }

    long nextId() { return ++seq; }

    // ---------------------------------------------------------------- loading

    void load(Path dir) throws IOException {
        JsonObject settings = read(dir.resolve("settings.json"), ZoneId.of("UTC")).getAsJsonObject();
        appId = settings.get("app_id").getAsInt();
        JsonObject req = settings.getAsJsonObject("required_version");
        requiredAndroid = System.getProperty("stub.requiredVersion", req.get("android").getAsString());
        requiredIos = req.get("ios").getAsString();
        visitorsPageSize = Integer.getInteger("stub.pageSize", settings.get("visitors_page_size").getAsInt());
        JsonElement menu = read(dir.resolve("menu.json"), ZoneId.of("UTC"));
        JsonArray list = JsonParser.parseString(Files.readString(dir.resolve("events.json"))).getAsJsonArray();
        for (JsonElement e : list) {
            JsonObject raw = e.getAsJsonObject();
            ZoneId zone = ZoneId.of(raw.get("timezone").getAsString());
            JsonObject ev = resolve(raw, zone).getAsJsonObject();
            JsonObject app = ev.getAsJsonObject("app");
            Ev x = new Ev();
            x.id = ev.get("id").getAsLong();
            if (app != null && !app.has("menu")) app.add("menu", menuOf(menu, x.id));
            x.zone = zone;
            x.event = ev;
            loadEvent(x, read(dir.resolve("event-" + x.id + ".json"), zone).getAsJsonObject());
            events.put(x.id, x);
        }
    }

    /** The menu as one event has it: items that name their "events" are kept for those only. */
    private static JsonElement menuOf(JsonElement menu, long event) {
        JsonElement copy = menu.deepCopy();
        for (JsonElement section : copy.getAsJsonObject().getAsJsonArray("section")) {
            Iterator<JsonElement> items = section.getAsJsonObject().getAsJsonArray("menu_items").iterator();
            while (items.hasNext()) {
                JsonObject item = items.next().getAsJsonObject();
                JsonElement events = item.remove("events");
                if (events != null && !events.getAsJsonArray().contains(new JsonPrimitive(event))) items.remove();
            }
        }
        return copy;
    }

    private void loadEvent(Ev ev, JsonObject d) {
        for (Map.Entry<String, JsonElement> c : d.getAsJsonObject("common").entrySet()) {
            Coll coll = ev.coll(c.getKey());
            for (JsonElement v : c.getValue().getAsJsonArray()) coll.put(v, tick());
        }
        if (d.has("floor")) { ev.floor = d.getAsJsonObject("floor"); ev.floorMod = tick(); }
        for (JsonElement v : d.getAsJsonArray("visitors")) ev.visitors.put(v, tick());
        for (JsonElement v : d.getAsJsonArray("users")) {
            JsonObject o = v.getAsJsonObject();
            User u = new User();
            u.login = str(o, "login");
            u.password = str(o, "password");
            u.account = o.get("account_id").getAsLong();
            u.lc = bool(o, "lc");
            u.inactive = bool(o, "inactive");
            u.activationCode = str(o, "activation_code");
            u.forcePassword = bool(o, "force_password");
            u.forcePhoto = bool(o, "force_photo");
            u.forceMessage = bool(o, "bm_message");
            ev.users.put(u.account, u);
        }
        JsonObject ud = d.has("user_data") ? d.getAsJsonObject("user_data") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : ud.entrySet()) {
            User u = ev.users.get(Long.parseLong(e.getKey()));
            for (Map.Entry<String, JsonElement> l : e.getValue().getAsJsonObject().entrySet()) {
                for (JsonElement v : l.getValue().getAsJsonArray()) {
                    JsonElement val = v;
                    if ("notifications".equals(l.getKey())) val = fillNotification(v.getAsJsonObject(), u.account);
                    if ("scans".equals(l.getKey())) val = fillScan(ev, v.getAsJsonObject());
                    u.list(l.getKey()).put(val, tick());
                }
            }
        }
        if (d.has("meetings")) for (JsonElement v : d.getAsJsonArray("meetings")) {
            JsonObject o = v.getAsJsonObject();
            Meeting m = new Meeting();
            m.id = o.get("id").getAsLong();
            m.hosts = longs(o.get("hosts"));
            m.guests = longs(o.get("guests"));
            m.creator = o.has("creator") ? o.get("creator").getAsLong() : m.hosts.get(0);
            m.status = str(o, "status");
            m.start = o.get("start").getAsLong();
            m.end = m.start + o.get("duration").getAsLong() * 60_000L;
            m.subject = str(o, "subject");
            m.description = str(o, "description");
            m.location = str(o, "location");
            m.online = "online".equals(m.location);
            m.products = longs(o.get("products"));
            m.ever.addAll(m.all());
            m.created = m.mod = tick();
            ev.meetings.put(m.id, m);
            seq = Math.max(seq, m.id);
        }
        if (d.has("social_posts")) ev.socialPosts = d.getAsJsonObject("social_posts");
        for (String k : List.of("benefits", "social", "badges", "chats")) if (d.has(k)) {
            switch (k) {
                case "benefits" -> ev.benefits = d.get(k);
                case "social" -> ev.social = d.get(k);
                case "badges" -> ev.badges = d.get(k);
                default -> ev.chats = d.get(k);
            }
        }
    }

    private JsonElement read(Path p, ZoneId zone) throws IOException {
        return resolve(JsonParser.parseString(Files.readString(p, StandardCharsets.UTF_8)), zone);
    }

    private static final Pattern REL_TIME = Pattern.compile("@(s?)([+-]\\d+) (\\d\\d):(\\d\\d)");

    /**
     * Resolves the data files' placeholders: "${base}" and "${chat}" become this server's
     * addresses; "@+1 09:30" becomes epoch milliseconds of 09:30 tomorrow in the event's time zone
     * ("@s+1 09:30" gives epoch seconds), so the demo events always lie around today.
     */
    JsonElement resolve(JsonElement e, ZoneId zone) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet())
                if (!x.getKey().equals("_comment")) o.add(x.getKey(), resolve(x.getValue(), zone));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(resolve(x, zone));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            Matcher m = REL_TIME.matcher(s);
            if (m.matches()) {
                long ms = LocalDate.now(zone).plusDays(Long.parseLong(m.group(2)))
                        .atTime(LocalTime.of(Integer.parseInt(m.group(3)), Integer.parseInt(m.group(4))))
                        .atZone(zone).toInstant().toEpochMilli();
                return new JsonPrimitive(m.group(1).isEmpty() ? ms : ms / 1000);
            }
            if (s.contains("${")) return new JsonPrimitive(s.replace("${base}", base).replace("${chat}", chatUrl));
        }
        return e;
    }

    // ---------------------------------------------------------------- sessions / tokens

    String issueToken(Ev ev, long account) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, new Session(ev.id, account));
        return t;
    }

    // ---------------------------------------------------------------- sync answers

    /** profileappnew?getSynchronise=true: everything of the event changed after ts. */
    JsonObject commonSync(Ev ev, long ts) {
        long now = now();
        JsonObject created = new JsonObject(), updated = new JsonObject(), deleted = new JsonObject();
        for (Map.Entry<String, Coll> c : ev.common.entrySet()) {
            for (Rec r : c.getValue().map.values()) {
                if (r.mod <= ts) continue;
                if (r.deleted) {
                    if (ts == 0) continue;
                    arr(deleted, c.getKey()).add(DELETE_AS_OBJECT.contains(c.getKey()) ? r.val : idOf(r.key));
                } else {
                    arr(r.created > ts ? created : updated, c.getKey()).add(r.val);
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("created", created);
        out.add("updated", updated);
        out.add("deleted", deleted);
        if (ev.floor != null && ev.floorMod > ts) out.add("floor", ev.floor);
        out.addProperty("synchronisation_time_stamp", now);
        return out;
    }

    /** visitors?getSynchronise=true: one page of the accounts changed after ts, oldest change first. */
    JsonObject visitorsSync(Ev ev, long ts) {
        long now = now();
        List<Rec> changed = new ArrayList<>();
        for (Rec r : ev.visitors.map.values()) if (r.mod > ts && !(ts == 0 && r.deleted)) changed.add(r);
        changed.sort(Comparator.comparingLong(r -> r.mod));
        boolean last = changed.size() <= visitorsPageSize;
        List<Rec> page = last ? changed : changed.subList(0, visitorsPageSize);
        JsonObject created = new JsonObject(), updated = new JsonObject(), deleted = new JsonObject();
        for (Rec r : page) {
            if (r.deleted) arr(deleted, "visitors").add(idOf(r.key));
            else arr(r.created > ts ? created : updated, "visitors").add(r.val);
        }
        JsonObject out = new JsonObject();
        out.add("created", created);
        out.add("updated", updated);
        out.add("deleted", deleted);
        out.addProperty("synchronisation_time_stamp", last ? now : page.get(page.size() - 1).mod);
        out.addProperty("last_page", last);
        return out;
    }

    /** appuserdata: the signed-in user's lists, meetings and notifications changed after ts. */
    JsonObject userSync(Ev ev, User u, long ts) {
        long now = now();
        JsonObject created = new JsonObject(), updated = new JsonObject(), deleted = new JsonObject();
        for (Map.Entry<String, Coll> l : u.lists.entrySet()) {
            String key = l.getKey();
            for (Rec r : l.getValue().map.values()) {
                if (r.mod <= ts) continue;
                if (r.deleted) {
                    if (ts == 0) continue;
                    JsonElement id = idOf(r.key);
                    if ("session_rating".equals(key)) { JsonObject o = new JsonObject(); o.add("session_id", id); id = o; }
                    arr(deleted, key).add(id);
                } else {
                    boolean isNew = r.created > ts || !USER_UPDATED_KEYS.contains(key);
                    arr(isNew ? created : updated, key).add(r.val);
                }
            }
        }
        for (Meeting m : ev.meetings.values()) {
            if (m.mod <= ts || !m.ever.contains(u.account)) continue;
            if (!m.isParticipant(u.account)) { if (ts != 0) arr(deleted, "meetings").add(m.id); }
            else arr(m.created > ts ? created : updated, "meetings").add(m.render(u.account));
        }
        JsonObject out = new JsonObject();
        out.add("created", created);
        out.add("updated", updated);
        out.add("deleted", deleted);
        out.addProperty("timestamp", now);
        if (u.forcePassword) out.addProperty("force_password", 1);
        if (u.forcePhoto) out.addProperty("force_photo", 1);
        if (u.forceMessage) out.addProperty("bm_message", 1);
        return out;
    }

    // ---------------------------------------------------------------- changes made by the app

    /** Marks a visitor record changed (profile, photo or matchmaking message), so the next visitors sync carries it. */
    void touchAccount(Ev ev, long account, String field, JsonElement value) {
        JsonObject a = ev.account(account);
        if (a == null) return;
        JsonObject copy = a.deepCopy();
        long t = tick();
        if (field != null) copy.add(field, value);
        copy.addProperty("signature", Long.toString(t));
        ev.visitors.put(copy, t);
    }

    /** Adds a notification to a user's inbox (shows in the next appuserdata). */
    void notify(Ev ev, long owner, long creator, String name, String type, String action, String text, Map<String, String> vars) {
        User u = ev.users.get(owner);
        if (u == null) return;
        JsonObject n = new JsonObject();
        n.addProperty("id", nextId());
        n.addProperty("creator_id", creator);
        n.addProperty("text", text);
        n.addProperty("notification_name", name);
        n.addProperty("type", type);
        n.addProperty("action", action);
        JsonObject v = new JsonObject();
        vars.forEach(v::addProperty);
        n.add("vars", v);
        u.list("notifications").put(fillNotification(n, owner), tick());
    }

    JsonObject fillNotification(JsonObject n, long owner) {
        JsonObject o = n.deepCopy();
        if (!o.has("id")) o.addProperty("id", nextId());
        o.addProperty("owner_id", owner);
        if (!o.has("uuid")) o.addProperty("uuid", UUID.randomUUID().toString());
        if (!o.has("time")) o.addProperty("time", System.currentTimeMillis());
        if (!o.has("isRead")) o.addProperty("isRead", false);
        if (!o.has("notifications_type") && o.has("type")) o.add("notifications_type", o.get("type"));
        if (!o.has("info") && o.has("vars")) {
            JsonObject v = o.getAsJsonObject("vars");
            for (String k : List.of("meeting_id", "sessionID", "sender_id", "chat_id"))
                if (v.has(k)) { o.add("info", v.get(k)); break; }
        }
        return o;
    }

    /** Completes a scan record with the scanned account, as UserScanPojo reads it. */
    JsonObject fillScan(Ev ev, JsonObject s) {
        JsonObject o = s.deepCopy();
        if (!o.has("id")) o.addProperty("id", nextId());
        JsonObject acc = ev.account(lng(o, "account_id", 0));
        if (acc != null) {
            o.add("account", acc);
            if (!o.has("email") && acc.has("email")) o.add("email", acc.get("email"));
        }
        return o;
    }

    /** Every meeting (not cancelled) of the given accounts that overlaps [from, to). */
    boolean busy(Ev ev, List<Long> who, long from, long to, long except) {
        for (Meeting m : ev.meetings.values()) {
            if (m.id == except || m.deleted || "canceled".equals(m.status)) continue;
            if (m.start < to && m.end > from) for (long a : who) if (m.isParticipant(a)) return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- small JSON helpers

    static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k)) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static JsonElement idOf(String key) {
        try { return new JsonPrimitive(Long.parseLong(key)); } catch (NumberFormatException e) { return new JsonPrimitive(key); }
    }

    static JsonArray ids(Iterable<Long> l) {
        JsonArray a = new JsonArray();
        for (Long x : l) a.add(x);
        return a;
    }

    static List<Long> longs(JsonElement e) {
        List<Long> l = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) l.add(x.getAsLong());
        return l;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e instanceof JsonNull ? null : e.getAsString();
    }

    static String opt(JsonObject o, String k) {
        String s = str(o, k);
        return s == null ? "" : s;
    }

    static long lng(JsonObject o, String k, long def) {
        JsonElement e = o == null ? null : o.get(k);
        try { return e == null || e instanceof JsonNull ? def : e.getAsLong(); } catch (RuntimeException x) { return def; }
    }

    static boolean bool(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e instanceof JsonNull) return false;
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isBoolean() ? p.getAsBoolean() : p.isNumber() ? p.getAsInt() > 0 : "true".equalsIgnoreCase(p.getAsString()) || "1".equals(p.getAsString());
    }
}
