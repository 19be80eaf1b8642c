/*
 * The stand-in server for the app's REST backend: its in-memory data. Every top-level array of seed.json
 * (and of an area's own seed/<Area>.json) is a table of JsonObject rows (users, stores, products, …) that the areas read and change; besides
 * them it keeps the login sessions and the SMS codes it "sent". reset() reloads the seed.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Store {
    static final String TOKEN_TYPE = "Bearer";
    static final long TOKEN_SECONDS = 7 * 24 * 3600;
    private static final long SMS_MILLIS = 5 * 60 * 1000;

    private record Session(long userId, long expiresAt) {
    }

    private record Sms(String code, long expiresAt) {
    }

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Sms> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Store() {
        reset();
    }

    synchronized void reset() {
        tables.clear();
        sessions.clear();
        smsCodes.clear();
        load("/seed.json");
        for (Area area : Areas.ALL) {
            load("/seed/" + area.getClass().getSimpleName() + ".json");
        }
    }

    /** Adds the tables of one seed file: seed.json, then each area's own seed/<Area>.json if it has one. */
    private void load(String resource) {
        java.io.InputStream in = Store.class.getResourceAsStream(resource);
        if (in == null) {
            if (resource.equals("/seed.json")) throw new IllegalStateException("no " + resource);
            return;
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(r).getAsJsonObject().entrySet()) {
                if (!e.getValue().isJsonArray()) continue;
                List<JsonObject> rows = table(e.getKey());
                e.getValue().getAsJsonArray().forEach(row -> rows.add(row.getAsJsonObject()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The live rows of a table (an empty new table when the seed has none). */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The rows whose field equals value (compared as text, so 1001 matches "1001"). */
    public List<JsonObject> where(String table, String field, Object value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (String.valueOf(value).equals(Json.str(row, field))) found.add(row);
        }
        return found;
    }

    public JsonObject find(String table, String field, Object value) {
        List<JsonObject> found = where(table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds the row, giving it the next free "id" when it has none. */
    public JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) {
            long max = 0;
            for (JsonObject r : table(table)) max = Math.max(max, Json.num(r, "id", 0));
            row.addProperty("id", max + 1);
        }
        table(table).add(row);
        return row;
    }

    /** Opens a session for the user and returns the token the app stores (Token.kt). */
    public JsonObject login(JsonObject user) {
        String access = UUID.randomUUID().toString().replace("-", "");
        long now = System.currentTimeMillis();
        sessions.put(access, new Session(Json.num(user, "id", 0), now + TOKEN_SECONDS * 1000));
        return Json.obj("accessToken", access, "tokenType", TOKEN_TYPE,
                "refreshToken", UUID.randomUUID().toString().replace("-", ""),
                "expireIn", TOKEN_SECONDS, "createTime", now, "clientId", "app", "scope", "app");
    }

    /** The user an "Authorization: <tokenType> <accessToken>" header belongs to, or Fail. */
    JsonObject userOf(String authorization) {
        if (Json.blank(authorization)) throw Fail.notLoggedIn();
        String[] parts = authorization.trim().split("\\s+");
        Session s = parts.length == 2 && parts[0].equals(TOKEN_TYPE) ? sessions.get(parts[1]) : null;
        if (s == null || s.expiresAt < System.currentTimeMillis()) throw Fail.tokenExpired();
        JsonObject user = find("users", "id", s.userId);
        if (user == null) throw Fail.tokenExpired();
        return user;
    }

    /** True when the user has an unexpired login session. */
    public boolean online(long userId) {
        long now = System.currentTimeMillis();
        for (Session s : sessions.values()) {
            if (s.userId == userId && s.expiresAt > now) return true;
        }
        return false;
    }

    void logout(String authorization) {
        String[] parts = authorization.trim().split("\\s+");
        sessions.remove(parts[parts.length - 1]);
    }

    /** The stand-in SMS gateway: a fresh 6-digit code for the phone, valid 5 minutes, printed to stdout. */
    public String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new Sms(code, System.currentTimeMillis() + SMS_MILLIS));
        System.out.println("[stub-server] SMS to " + phone + ": " + code);
        return code;
    }

    /** The code last sent to the phone (what its owner would read), or null. */
    public synchronized String smsCode(String phone) {
        Sms sms = smsCodes.get(phone);
        return sms == null ? null : sms.code;
    }

    /** True when code is the phone's unexpired code; a matching code is used up. */
    public boolean checkSms(String phone, String code) {
        Sms sms = smsCodes.get(phone);
        if (sms == null || sms.expiresAt < System.currentTimeMillis() || !sms.code.equals(code)) return false;
        smsCodes.remove(phone);
        return true;
    }
}
