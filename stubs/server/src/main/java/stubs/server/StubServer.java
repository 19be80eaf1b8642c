/*
 * The stand-in server for the app's REST backend (HttpConstants.API_TEST): JDK HttpServer on 127.0.0.1,
 * in-memory data seeded from seed.json. Every reply is HTTP 200 with {"code":200,"msg":"…","data":…};
 * a failure carries another code and a msg the app shows. The routes come from the areas listed in Areas.
 */
package stubs.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    private final Store store = new Store();
    final Router router = new Router();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });

    private StubServer(int port) throws IOException {
        for (Area area : Areas.ALL) area.register(router);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
    }

    /** Starts a server on the port (0 = a free one) and returns it running. */
    public static StubServer start(int port) {
        try {
            StubServer server = new StubServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL, e.g. http://127.0.0.1:8090/ */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Drops every change, session and SMS code and reloads seed.json. */
    public void reset() {
        store.reset();
    }

    public Store store() {
        return store;
    }

    private void serve(HttpExchange ex) throws IOException {
        JsonObject reply;
        try {
            Call call = new Call(ex, store);
            Router.Handler handler = router.find(call.method, call.path);
            if (handler == null) {
                System.err.println("[stub-server] no route: " + call.method + " " + call.path);
                throw new Fail(404, "接口不存在: " + call.method + " " + call.path);
            }
            Object data;
            synchronized (store) {
                data = handler.handle(call);
            }
            reply = envelope(200, call.msg, data);
        } catch (Fail f) {
            reply = envelope(f.code, f.getMessage(), f.data);
        } catch (Exception e) {
            e.printStackTrace();
            reply = envelope(500, "服务器错误: " + e, null);
        }
        byte[] out = Json.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream body = ex.getResponseBody()) {
            body.write(out);
        }
    }

    private static JsonObject envelope(int code, String msg, Object data) {
        return Json.obj("code", code, "msg", msg, "data", data);
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Stand-in server at " + server.url());
    }
}
