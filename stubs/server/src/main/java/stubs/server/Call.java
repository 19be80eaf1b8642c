/*
 * The stand-in server for the app's REST backend: one request as a handler sees it. Parameters come from
 * the query string, a form or multipart body, or the top level of a JSON body; user() is the logged-in
 * user of the Authorization header; page() answers the app's paged lists.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Call {
    /** A file part of a multipart body. */
    public record Part(String fileName, String contentType, byte[] data) {
    }

    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");
    private static final Pattern CONTENT_TYPE = Pattern.compile("(?i)content-type:\\s*(\\S+)");

    public final String method;
    public final String path;
    private final HttpExchange ex;
    private final Store store;
    private final Map<String, String> params = new HashMap<>();
    private final Map<String, List<String>> repeated = new HashMap<>();
    private final Map<String, Part> files = new HashMap<>();
    private JsonElement json = JsonNull.INSTANCE;
    String msg = "操作成功";

    Call(HttpExchange ex, Store store) throws IOException {
        this.ex = ex;
        this.store = store;
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath();
        parseForm(ex.getRequestURI().getRawQuery());
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("multipart/form-data")) {
            parseMultipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (type.contains("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (body.length > 0 && !type.matches("(image|video|audio)/.*|.*octet-stream.*")) { // a file (an OSS upload) is no JSON
            try {
                json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (JsonParseException e) {
                throw new Fail("请求体不是JSON: " + e.getMessage());
            }
        }
    }

    public Store store() {
        return store;
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** The parameter from the query, a form or multipart field, or the JSON body's top level; else null. */
    public String param(String name) {
        if (params.containsKey(name)) return params.get(name);
        return Json.str(body(), name);
    }

    /** Every value of a repeated parameter (Retrofit sends a List query as timerIds=3&timerIds=7), in order. */
    public List<String> params(String name) {
        return repeated.getOrDefault(name, List.of());
    }

    /** The path's segment at index (negative: from the end), e.g. pathSegment(-1) is the {id} of …/detail/{id}. */
    public String pathSegment(int index) {
        String[] segments = path.split("/");
        return segments[index < 0 ? segments.length + index : index];
    }

    public long paramLong(String name, long orElse) {
        String s = param(name);
        return Json.blank(s) ? orElse : Long.parseLong(s.trim());
    }

    /** The JSON body (an empty object when the body is none or not an object). */
    public JsonObject body() {
        return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** The JSON body as sent (JsonNull when there is none), e.g. a JSON array. */
    public JsonElement json() {
        return json;
    }

    public Part file(String name) {
        return files.get(name);
    }

    /** Sets the reply's msg (default "操作成功"). */
    public void msg(String msg) {
        this.msg = msg;
    }

    /** The logged-in user's row; without a valid token the request fails as the app expects. */
    public JsonObject user() {
        return store.userOf(header("Authorization"));
    }

    /** The logged-in user's row, or null for a guest (no Authorization header). */
    public JsonObject userOrNull() {
        return Json.blank(header("Authorization")) ? null : user();
    }

    /** One page of items as {list,currentPage,pageSize,total,pages}, from currentPage/pageSize (1/20). */
    public JsonObject page(List<?> items) {
        long current = Math.max(1, paramLong("currentPage", 1));
        long size = paramLong("pageSize", 20);
        if (size <= 0) size = 20;
        int total = items.size();
        int from = (int) Math.min(total, (current - 1) * size);
        int to = (int) Math.min(total, from + size);
        return Json.obj("list", items.subList(from, to), "currentPage", current, "pageSize", size,
                "total", total, "pages", (total + size - 1) / size);
    }

    private void parseForm(String raw) {
        if (Json.blank(raw)) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            key = URLDecoder.decode(key, StandardCharsets.UTF_8);
            value = URLDecoder.decode(value, StandardCharsets.UTF_8);
            params.put(key, value);
            repeated.computeIfAbsent(key, k -> new java.util.ArrayList<>()).add(value);
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        // ISO-8859-1 maps bytes to chars one to one, so file bytes survive the split.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (part.startsWith("--") || head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4).replaceFirst("\r\n$", "");
            Matcher name = NAME.matcher(headers);
            if (!name.find()) continue;
            Matcher fileName = FILE_NAME.matcher(headers);
            Matcher type = CONTENT_TYPE.matcher(headers);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName.find()) {
                files.put(name.group(1), new Part(fileName.group(1), type.find() ? type.group(1) : null, bytes));
            } else {
                params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }
}
