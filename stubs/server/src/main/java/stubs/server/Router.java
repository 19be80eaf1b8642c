/*
 * The stand-in server for the app's REST backend: routes by method + absolute path
 * (e.g. POST /api/user/app/login); a "{name}" segment of a registered path (…/blog/detail/{id}) matches
 * any one segment, and Call.pathSegment reads it. A handler returns the reply's data (JsonElement, Map,
 * List, any Gson-serialisable value, or null) or throws Fail.
 */
package stubs.server;

import java.util.HashMap;
import java.util.Map;

public final class Router {
    @FunctionalInterface
    public interface Handler {
        Object handle(Call c) throws Exception;
    }

    private final Map<String, Handler> routes = new HashMap<>();

    public Router get(String path, Handler h) {
        return on("GET", path, h);
    }

    public Router post(String path, Handler h) {
        return on("POST", path, h);
    }

    public Router delete(String path, Handler h) {
        return on("DELETE", path, h);
    }

    public Router on(String method, String path, Handler h) {
        if (routes.put(method + " " + path, h) != null) {
            throw new IllegalStateException("route registered twice: " + method + " " + path);
        }
        return this;
    }

    Handler find(String method, String path) {
        Handler exact = routes.get(method + " " + path);
        if (exact != null) return exact;
        String[] want = (method + " " + path).split("/");
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String[] have = e.getKey().split("/");
            if (have.length != want.length || !e.getKey().contains("{")) continue;
            boolean match = true;
            for (int i = 0; i < have.length && match; i++) {
                match = have[i].equals(want[i]) || have[i].startsWith("{") && !want[i].isEmpty();
            }
            if (match) return e.getValue();
        }
        return null;
    }
}
