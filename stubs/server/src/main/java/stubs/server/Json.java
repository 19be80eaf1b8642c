/*
 * The stand-in server for the app's REST backend: small helpers over Gson's JsonObject, the form every
 * record of the store and every reply takes.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

public final class Json {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private Json() {
    }

    /** obj("a", 1, "b", list, …): values go through Gson, null stays null. */
    public static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], tree(keysAndValues[i + 1]));
        }
        return o;
    }

    public static JsonElement tree(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        return value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value);
    }

    /** A new object with the named members of from that it has. */
    public static JsonObject pick(JsonObject from, String... names) {
        JsonObject o = new JsonObject();
        for (String name : names) {
            if (from.has(name)) o.add(name, from.get(name).deepCopy());
        }
        return o;
    }

    /** The member as a string, or null when absent or null. */
    public static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static long num(JsonObject o, String name, long orElse) {
        String s = str(o, name);
        return s == null || s.isBlank() ? orElse : (long) Double.parseDouble(s);
    }

    public static boolean blank(String s) {
        return s == null || s.isBlank();
    }
}
