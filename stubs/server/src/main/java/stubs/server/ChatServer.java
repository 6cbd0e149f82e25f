/*
 * Stand-in for the app's backend: the chat websocket (the app's WSChatSocketApi connects to
 * ws://localhost:8090/prod?t=<token>&h=<host>&e=<event>&id=<account>&did=<device>).
 * It keeps single and group chats with their messages per event, answers the actions the app
 * sends ({"message":"sendmessage","data":{"action":...}}) in the shapes of socket/model/WsResponse,
 * and relays new messages and chat changes to the other connected members of a chat.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import static stubs.server.Store.lng;
import static stubs.server.Store.str;

final class ChatServer extends WebSocketServer {
    // system message kinds (UserChatMessageEntity.SystemType)
    static final int CREATED = 1, NAME = 2, JOIN = 3, MODERATOR = 5, USER = 6, RO_OFF = 7, RO_ON = 8, REMOVED = 9, ADMIN = 10, LEFT = 11;

    private volatile Store store;
    private final CountDownLatch started = new CountDownLatch(1);
    private final Map<WebSocket, Store.Session> conns = new ConcurrentHashMap<>();
    private final Map<Long, Map<String, Chat>> chats = new HashMap<>();
    private long msgSeq;

    static final class Member {
        final long id;
        String role = "user";
        boolean ro;
        Member(long id) { this.id = id; }
    }

    static final class Msg {
        String uuid, key, text, data;
        long id, sender, time;
        boolean system, deleted;
        int systemType;
        final Set<Long> readBy = new HashSet<>();
    }

    static final class Chat {
        String id;               // group uuid; single chats are keyed "a_b"
        boolean group;
        String name;
        long owner, created;
        final LinkedHashMap<Long, Member> members = new LinkedHashMap<>();
        final List<Msg> msgs = new ArrayList<>();
        final Map<Long, String> hiddenUpTo = new HashMap<>(); // removed by this member up to this message key

        String idFor(long viewer) {
            if (group) return id;
            for (long m : members.keySet()) if (m != viewer) return Long.toString(m);
            return Long.toString(viewer);
        }

        List<Msg> visible(long viewer) {
            String hidden = hiddenUpTo.get(viewer);
            List<Msg> l = new ArrayList<>();
            for (Msg m : msgs) if (!m.deleted && (hidden == null || m.key.compareTo(hidden) > 0)) l.add(m);
            return l;
        }

        boolean listedFor(long viewer) {
            return members.containsKey(viewer) && (!hiddenUpTo.containsKey(viewer) || !visible(viewer).isEmpty());
        }
    }

    ChatServer(InetSocketAddress address) {
        super(address);
        setReuseAddr(true);
    }

    void startAndWait() {
        start();
        try {
            if (!started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("chat socket did not start");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    void setStore(Store store) { this.store = store; }

    @Override
    public void onStart() { started.countDown(); }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        Store st = store;
        Map<String, List<String>> q = new LinkedHashMap<>();
        StubServer.Req.parse(URI.create(handshake.getResourceDescriptor()).getRawQuery(), q);
        Store.Session s = null;
        if (st != null && q.containsKey("t")) synchronized (st) { s = st.tokens.get(q.get("t").get(0)); }
        if (s == null || q.containsKey("id") && !q.get("id").get(0).equals(Long.toString(s.account()))) {
            conn.close(4401, "unauthorized");
            return;
        }
        conns.put(conn, s);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) { conns.remove(conn); }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (!Boolean.getBoolean("stub.quiet")) System.out.println("stub chat: " + ex);
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        Store.Session s = conns.get(conn);
        if (s == null) return;
        synchronized (store) {
            JsonObject env;
            try {
                env = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                conn.send(error(null, "Malformed message").toString());
                return;
            }
            JsonObject d = env.has("data") && env.get("data").isJsonObject() ? env.getAsJsonObject("data") : env;
            handle(conn, store.events.get(s.event()), s.account(), d);
        }
    }

    // ---------------------------------------------------------------- actions

    private void handle(WebSocket conn, Store.Ev ev, long me, JsonObject d) {
        String action = String.valueOf(str(d, "action"));
        Map<String, Chat> all = chats(ev);
        switch (action) {
            case "chatsList" -> {
                List<Chat> list = new ArrayList<>();
                for (Chat c : all.values()) if (c.listedFor(me)) list.add(c);
                list.sort((a, b) -> Long.compare(lastTime(b, me), lastTime(a, me)));
                JsonArray cards = new JsonArray();
                for (Chat c : list) cards.add(card(ev, c, me));
                JsonObject o = reply("chatsList");
                o.add("chats", cards);
                o.addProperty("last", true);
                send(conn, o);
            }
            case "getChatMessages" -> messages(conn, ev, me, d);
            case "message" -> newMessage(conn, ev, me, d);
            case "read" -> read(ev, me, str(d, "correspondent"));
            case "remove_chat" -> {
                String other = str(d, "correspondent_id");
                if (other == null || !removeSingleChat(ev, me, parseLong(other))) send(conn, error("remove_chat", "No such chat"));
            }
            case "disbandChat" -> {
                Chat c = group(ev, str(d, "correspondent"), me);
                if (c == null || !isAdmin(c, me)) { send(conn, error("chat", "Only a chat admin may delete the chat")); return; }
                all.remove(c.id);
                for (long m : c.members.keySet()) sendTo(ev, m, deleted(c));
            }
            case "remove_chat_message" -> removeMessage(conn, ev, me, d);
            case "createGroupChat" -> {
                Chat c = new Chat();
                c.group = true;
                c.id = UUID.randomUUID().toString();
                c.name = String.valueOf(str(d, "name"));
                c.owner = me;
                c.created = System.currentTimeMillis();
                c.members.computeIfAbsent(me, Member::new).role = "admin";
                for (JsonElement u : arr(d, "users")) {
                    JsonObject uo = u.getAsJsonObject();
                    long id = lng(uo, "id", -1);
                    if (ev.account(id) == null) continue;
                    Member m = c.members.computeIfAbsent(id, Member::new);
                    String role = str(uo, "role");
                    if ("admin".equals(role) || "moderator".equals(role)) m.role = role;
                }
                all.put(c.id, c);
                system(ev, c, me, CREATED, ev.name(me) + " created the chat " + c.name, null, false);
                for (long m : c.members.keySet()) sendTo(ev, m, chatEvent("new", ev, c, m));
            }
            case "setGroupChatName" -> {
                Chat c = group(ev, str(d, "correspondent"), me);
                if (c == null || !canManage(c, me)) { send(conn, error("chat", "Not allowed")); return; }
                c.name = String.valueOf(str(d, "name"));
                system(ev, c, me, NAME, ev.name(me) + " renamed the chat to " + c.name, c.name, true);
            }
            case "addChatUsers" -> {
                Chat c = group(ev, str(d, "correspondent"), me);
                if (c == null || !canManage(c, me)) { send(conn, error("chat", "Not allowed")); return; }
                for (JsonElement u : arr(d, "users")) {
                    long id = u.isJsonObject() ? lng(u.getAsJsonObject(), "id", -1) : u.getAsLong();
                    if (ev.account(id) == null || c.members.containsKey(id)) continue;
                    c.members.put(id, new Member(id));
                    sendTo(ev, id, chatEvent("new", ev, c, id));
                    system(ev, c, me, JOIN, ev.name(id) + " joined the chat", Long.toString(id), true);
                }
            }
            case "setGroupChatRole" -> {
                Chat c = group(ev, str(d, "correspondent"), me);
                long target = lng(d, "user", -1);
                Member m = c == null ? null : c.members.get(target);
                if (m == null || !isAdmin(c, me)) { send(conn, error("chat", "Not allowed")); return; }
                String role = String.valueOf(str(d, "role"));
                switch (role) {
                    case "admin", "moderator", "user" -> {
                        boolean wasRo = m.ro;
                        m.role = role;
                        m.ro = false;
                        int kind = "admin".equals(role) ? ADMIN : "moderator".equals(role) ? MODERATOR : wasRo ? RO_OFF : USER;
                        system(ev, c, me, kind, ev.name(target) + " is now " + (kind == RO_OFF ? "allowed to write" : role), Long.toString(target), true);
                    }
                    case "readOnly" -> {
                        m.ro = true;
                        system(ev, c, me, RO_ON, ev.name(target) + " can only read now", Long.toString(target), true);
                    }
                    case "kick" -> {
                        c.members.remove(target);
                        sendTo(ev, target, deleted(c));
                        system(ev, c, me, REMOVED, ev.name(target) + " was removed from the chat", Long.toString(target), true);
                    }
                    default -> send(conn, error("chat", "Unknown role " + role));
                }
            }
            case "leaveChat" -> {
                Chat c = group(ev, str(d, "correspondent"), me);
                if (c == null) { send(conn, error("chat", "No such chat")); return; }
                c.members.remove(me);
                sendTo(ev, me, deleted(c));
                if (c.members.isEmpty()) { all.remove(c.id); return; }
                if (c.owner == me || c.members.values().stream().noneMatch(x -> "admin".equals(x.role))) {
                    Member next = c.members.values().iterator().next();
                    next.role = "admin";
                    c.owner = next.id;
                }
                system(ev, c, me, LEFT, ev.name(me) + " left the chat", Long.toString(me), true);
            }
            case "userInfo" -> {
                JsonObject o = reply("userInfo");
                JsonObject data = new JsonObject();
                data.addProperty("name", ev.name(me));
                data.addProperty("img", store.base + "/app/image/?model=visitor&id=" + me + "&size=200x200");
                o.add("data", data);
                send(conn, o);
            }
            case "ping" -> send(conn, reply("pong"));
            case "signout" -> { conns.remove(conn); conn.close(1000, "signed out"); }
            case "setOnlineStat" -> {
                JsonObject o = new JsonObject();
                o.addProperty("action", "setOnlineStat");
                o.addProperty("status", true);
                o.addProperty("uuid", str(d, "uuid"));
                send(conn, o);
            }
            default -> send(conn, error(action, "Unknown action " + action));
        }
    }

    private void messages(WebSocket conn, Store.Ev ev, long me, JsonObject d) {
        String to = String.valueOf(str(d, "to"));
        Chat c = find(ev, to, me);
        String offset = str(d, "offset");
        int limit = (int) Math.max(1, Math.min(500, lng(d, "limit", 100)));
        List<Msg> list = c == null ? List.of() : c.visible(me);
        if (offset != null && !offset.isEmpty()) {
            for (Msg m : list) if (offset.equals(m.uuid)) { offset = m.key; break; }
            String off = offset;
            list = list.stream().filter(m -> m.key.compareTo(off) > 0).toList();
        }
        boolean more = list.size() > limit;
        if (more) list = list.subList(0, limit);
        JsonArray arr = new JsonArray();
        for (Msg m : list) arr.add(msg(ev, c, m, me));
        JsonObject o = reply("getChatMessages");
        o.add("messages", arr);
        o.addProperty("loadMore", more);
        o.addProperty("limit", limit);
        o.addProperty("offset", str(d, "offset"));
        o.addProperty("isGroup", c != null && c.group);
        o.addProperty("to", to);
        o.addProperty("lastEvaluatedKey", more ? list.get(list.size() - 1).key : null);
        o.addProperty("count", arr.size());
        send(conn, o);
    }

    private void newMessage(WebSocket conn, Store.Ev ev, long me, JsonObject d) {
        String to = String.valueOf(str(d, "to"));
        Chat c = find(ev, to, me);
        if (c == null && !chats(ev).containsKey(to)) {
            long other = parseLong(to);
            if (other <= 0 || other == me || ev.account(other) == null) { send(conn, error("message", "Unknown receiver " + to)); return; }
            c = new Chat();
            c.id = Math.min(me, other) + "_" + Math.max(me, other);
            c.created = System.currentTimeMillis();
            c.members.put(me, new Member(me));
            c.members.put(other, new Member(other));
            chats(ev).put(c.id, c);
        }
        if (c == null || !c.members.containsKey(me)) { send(conn, error("message", "You are not a member of this chat")); return; }
        if (c.members.get(me).ro) { send(conn, error("message", "You can only read this chat")); return; }
        String uuid = str(d, "uuid") != null ? str(d, "uuid") : UUID.randomUUID().toString();
        for (Msg old : c.msgs) if (old.uuid.equals(uuid)) { send(conn, msgEvent("sent", ev, c, old, me)); return; } // resent after reconnect
        Msg m = add(c, me, str(d, "message"), System.currentTimeMillis(), uuid);
        m.readBy.add(me);
        for (long member : c.members.keySet()) sendTo(ev, member, msgEvent(member == me ? "sent" : "new", ev, c, m, member));
    }

    /** "read": a message key or uuid, or a chat (all of its messages); the reader and the sender get the confirmation. */
    private void read(Store.Ev ev, long me, String key) {
        if (key == null) return;
        for (Chat c : chats(ev).values()) {
            if (!c.members.containsKey(me)) continue;
            boolean whole = key.equals(c.idFor(me));
            for (Msg m : c.visible(me)) {
                if (!(whole || key.equals(m.key) || key.equals(m.uuid)) || m.sender == me || !m.readBy.add(me)) continue;
                JsonObject o = reply("read");
                JsonObject data = new JsonObject();
                data.addProperty("uuid", m.uuid);
                data.addProperty("correspondent", m.key);
                data.addProperty("update_timestamp", System.currentTimeMillis());
                o.add("data", data);
                sendTo(ev, me, o);
                sendTo(ev, m.sender, o);
            }
        }
    }

    private void removeMessage(WebSocket conn, Store.Ev ev, long me, JsonObject d) {
        String key = str(d, "correspondent");
        Chat c = find(ev, String.valueOf(str(d, "correspondent_id")), me);
        Msg target = null;
        if (c != null) for (Msg m : c.msgs) if (!m.deleted && (m.key.equals(key) || m.uuid.equals(key))) target = m;
        if (target == null) { send(conn, error("remove_message", "No such message")); return; }
        if (target.sender != me && !(c.group && canManage(c, me))) { send(conn, error("remove_message", "Not allowed")); return; }
        target.deleted = true;
        for (long member : c.members.keySet()) {
            JsonObject o = reply("remove_message");
            JsonObject data = new JsonObject();
            data.addProperty("correspondent_id", c.idFor(member));
            data.addProperty("correspondent", target.key);
            o.add("data", data);
            sendTo(ev, member, o);
        }
    }

    /** Removes a single chat from this member's list (it comes back with the next new message); also used by api/account/messages/remove. */
    boolean removeSingleChat(Store.Ev ev, long me, long other) {
        Chat c = chats(ev).get(Math.min(me, other) + "_" + Math.max(me, other));
        if (c == null || !c.members.containsKey(me)) return false;
        c.hiddenUpTo.put(me, c.msgs.isEmpty() ? "" : c.msgs.get(c.msgs.size() - 1).key);
        JsonObject o = reply("remove_chat");
        JsonObject data = new JsonObject();
        data.addProperty("chat", "chat_" + other);
        data.addProperty("correspondent_id", Long.toString(other));
        o.add("data", data);
        sendTo(ev, me, o);
        return true;
    }

    // ---------------------------------------------------------------- state

    private Map<String, Chat> chats(Store.Ev ev) {
        return chats.computeIfAbsent(ev.id, k -> seed(ev));
    }

    /** The event data's "chats": single chats ("users":[a,b]) and groups ("group":true) with their messages. */
    private Map<String, Chat> seed(Store.Ev ev) {
        Map<String, Chat> map = new LinkedHashMap<>();
        for (JsonElement e : ev.chats.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            Chat c = new Chat();
            c.group = Store.bool(o, "group");
            c.name = str(o, "name");
            c.created = System.currentTimeMillis();
            for (JsonElement u : o.getAsJsonArray("users")) {
                Member m = new Member(u.isJsonObject() ? lng(u.getAsJsonObject(), "id", 0) : u.getAsLong());
                if (u.isJsonObject() && u.getAsJsonObject().has("role")) m.role = str(u.getAsJsonObject(), "role");
                c.members.put(m.id, m);
            }
            List<Long> ids = new ArrayList<>(c.members.keySet());
            c.id = c.group ? str(o, "id") : Math.min(ids.get(0), ids.get(1)) + "_" + Math.max(ids.get(0), ids.get(1));
            c.owner = lng(o, "owner", ids.get(0));
            if (o.has("messages")) for (JsonElement me : o.getAsJsonArray("messages")) {
                JsonObject mo = me.getAsJsonObject();
                Msg m = add(c, lng(mo, "from", 0), str(mo, "text"), lng(mo, "time", System.currentTimeMillis()), UUID.randomUUID().toString());
                m.readBy.add(m.sender);
                if (Store.bool(mo, "read")) m.readBy.addAll(c.members.keySet());
            }
            map.put(c.id, c);
        }
        return map;
    }

    private Msg add(Chat c, long sender, String text, long time, String uuid) {
        Msg m = new Msg();
        m.id = ++msgSeq;
        m.uuid = uuid;
        m.key = String.format("%013d-%06d", time, m.id);
        m.sender = sender;
        m.text = text;
        m.time = time;
        c.msgs.add(m);
        c.msgs.sort((a, b) -> a.key.compareTo(b.key));
        return m;
    }

    /** A system line in a group (created, renamed, joined, role changes, left); members get it and, if asked, the changed chat card. */
    private void system(Store.Ev ev, Chat c, long actor, int kind, String text, String data, boolean announce) {
        Msg m = add(c, actor, text, System.currentTimeMillis(), UUID.randomUUID().toString());
        m.system = true;
        m.systemType = kind;
        m.data = data;
        m.readBy.add(actor);
        for (long member : c.members.keySet()) {
            if (announce) sendTo(ev, member, chatEvent("update", ev, c, member));
            sendTo(ev, member, msgEvent("new", ev, c, m, member));
        }
    }

    private Chat find(Store.Ev ev, String to, long me) {
        Map<String, Chat> all = chats(ev);
        Chat g = all.get(to);
        if (g != null && g.group) return g.members.containsKey(me) ? g : null;
        long other = parseLong(to);
        return all.get(Math.min(me, other) + "_" + Math.max(me, other));
    }

    private Chat group(Store.Ev ev, String id, long me) {
        Chat c = id == null ? null : chats(ev).get(id);
        return c != null && c.group && c.members.containsKey(me) ? c : null;
    }

    private static boolean isAdmin(Chat c, long me) {
        Member m = c.members.get(me);
        return c.owner == me || m != null && "admin".equals(m.role);
    }

    private static boolean canManage(Chat c, long me) {
        Member m = c.members.get(me);
        return isAdmin(c, me) || m != null && "moderator".equals(m.role);
    }

    private static long lastTime(Chat c, long viewer) {
        List<Msg> v = c.visible(viewer);
        return v.isEmpty() ? c.created : v.get(v.size() - 1).time;
    }

    // ---------------------------------------------------------------- rendering (socket/model shapes)

    private JsonObject card(Store.Ev ev, Chat c, long viewer) {
        JsonObject o = new JsonObject();
        String id = c.idFor(viewer);
        List<Msg> v = c.visible(viewer);
        Msg last = v.isEmpty() ? null : v.get(v.size() - 1);
        o.addProperty("correspondent_id", id);
        o.addProperty("card_name", c.group ? c.name : ev.name(parseLong(id)));
        o.addProperty("card_time", lastTime(c, viewer));
        o.addProperty("userId", Long.toString(viewer));
        o.addProperty("correspondent", id);
        if (!c.group) o.addProperty("card_img", store.base + "/app/image/?model=visitor&id=" + id + "&size=200x200");
        o.addProperty("type", c.group ? "group" : "single");
        o.addProperty("isGroup", c.group);
        o.addProperty("message", last == null ? null : last.text);
        o.addProperty("folder", last != null && last.sender == viewer ? "outbox" : "inbox");
        o.addProperty("user_cnt", c.members.size());
        if (c.group) o.addProperty("owner", c.owner);
        o.addProperty("messages_cnt", v.stream().filter(m -> m.sender != viewer && !m.readBy.contains(viewer)).count());
        JsonArray users = new JsonArray();
        for (Member m : c.members.values()) {
            JsonObject a = ev.account(m.id), u = new JsonObject();
            String role = a == null ? null : str(a, "exhibitor_role");
            u.addProperty("id", m.id);
            u.addProperty("name", ev.name(m.id));
            u.addProperty("img", store.base + "/app/image/?model=visitor&id=" + m.id + "&size=200x200");
            u.addProperty("position", a == null ? null : str(a, "position"));
            u.addProperty("company", a == null ? null : str(a, "company"));
            u.addProperty("role", m.role);
            u.addProperty("type", role == null ? "Visitor" : "owner".equals(role) ? "Exhibitor" : "Team member");
            u.addProperty("ro", m.ro);
            users.add(u);
        }
        o.add("users", users);
        return o;
    }

    private JsonObject msg(Store.Ev ev, Chat c, Msg m, long viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("uuid", m.uuid);
        o.addProperty("correspondent_id", c.idFor(viewer));
        o.addProperty("direction", m.sender == viewer ? 2 : 1);
        o.addProperty("message", m.text);
        o.addProperty("isRead", m.sender == viewer ? m.readBy.size() > 1 : m.readBy.contains(viewer));
        o.addProperty("create_timestamp", m.time);
        o.addProperty("correspondent", m.key);
        o.addProperty("id", m.id);
        o.addProperty("isSystem", m.system);
        if (m.system) o.addProperty("systemType", Integer.toString(m.systemType));
        if (m.data != null) o.addProperty("message_data", m.data);
        o.addProperty("owner_id", Long.toString(m.sender));
        return o;
    }

    private JsonObject msgEvent(String status, Store.Ev ev, Chat c, Msg m, long viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("action", "message");
        o.addProperty("status", status);
        o.addProperty("user", Long.toString(m.sender));
        o.add("data", msg(ev, c, m, viewer));
        return o;
    }

    private JsonObject chatEvent(String status, Store.Ev ev, Chat c, long viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("action", "chat");
        o.addProperty("status", status);
        o.add("data", card(ev, c, viewer));
        return o;
    }

    private static JsonObject deleted(Chat c) {
        JsonObject o = new JsonObject(), data = new JsonObject();
        o.addProperty("action", "chat");
        o.addProperty("status", "delete");
        data.addProperty("correspondent", c.id);
        o.add("data", data);
        return o;
    }

    private static JsonObject reply(String action) {
        JsonObject o = new JsonObject();
        o.addProperty("action", action);
        o.addProperty("status", "success");
        return o;
    }

    private static JsonObject error(String action, String msg) {
        JsonObject o = new JsonObject();
        if (action != null) o.addProperty("action", action);
        o.addProperty("status", "error");
        o.addProperty("err_msg", msg);
        o.addProperty("err_code", 400);
        return o;
    }

    private static JsonArray arr(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    private static long parseLong(String s) {
        try { return Long.parseLong(s); } catch (NumberFormatException e) { return -1; }
    }

    private static void send(WebSocket conn, JsonObject o) {
        if (conn.isOpen()) conn.send(Store.GSON.toJson(o));
    }

    private void sendTo(Store.Ev ev, long account, JsonObject o) {
        for (Map.Entry<WebSocket, Store.Session> e : conns.entrySet())
            if (e.getValue().event() == ev.id && e.getValue().account() == account) send(e.getKey(), o);
    }
}
