/*
 * Tests of the stand-in server for the app's REST backend: login by password and by SMS code, the
 * token rule of logged-in calls, paging.
 */
package stubs.server;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starts one server on port 0 for the whole class and resets it before each test, so no test sees
 * another's rows or logins. The call helper posts JSON with an optional Authorization header, and
 * token joins tokenType and accessToken into that header. The tests check that an SMS code works
 * only once (the second login gives 400), that a forged or logged-out token gives 510, and paging:
 * six rows at page 2, size 4, give two.
 */
public class StubServerTest {
    private static StubServer server;

    @BeforeClass
    public static void start() {
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Before
    public void reset() {
        server.reset();
    }

    private static JsonObject call(String method, String path, String auth, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.url() + path.substring(1)))
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json))
                .header("Content-Type", "application/json; charset=utf-8");
        if (auth != null) b.header("Authorization", auth);
        String body = HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(body).getAsJsonObject();
    }

    private static JsonObject login(String phone, String key, String value) throws Exception {
        return call("POST", "/api/user/app/login", null, Json.obj("phone", phone, key, value).toString());
    }

    private static String token(JsonObject login) {
        JsonObject t = login.getAsJsonObject("data").getAsJsonObject("token");
        return Json.str(t, "tokenType") + " " + Json.str(t, "accessToken");
    }

    @Test
    public void loginChecksPasswordOrSmsCode() throws Exception {
        JsonObject data = login("13800000002", "password", "abc123").getAsJsonObject("data");
        assertEquals("1002@rong", Json.str(data, "imToken"));
        assertEquals(3, Json.num(data, "userType", 0));
        assertEquals("李记汽配商行", Json.str(data, "storeName"));
        assertEquals("密码错误", Json.str(login("13800000002", "password", "abc124"), "msg"));

        call("GET", "/api/user/app/login/phonecode/generate?phone=13800000001", null, null);
        String code = server.store().smsCode("13800000001");
        assertEquals(200, Json.num(login("13800000001", "phoneCode", code), "code", 0));
        assertEquals(400, Json.num(login("13800000001", "phoneCode", code), "code", 0));
    }

    @Test
    public void loggedInCallsNeedAValidToken() throws Exception {
        JsonObject guest = call("GET", "/api/user/app/login/info", null, null);
        assertEquals("未登录", Json.str(guest, "msg"));
        assertEquals(510, Json.num(call("GET", "/api/user/app/login/info", "Bearer forged", null), "code", 0));

        String auth = token(login("13800000005", "password", "abc123"));
        JsonObject info = call("GET", "/api/user/app/login/info", auth, null).getAsJsonObject("data");
        assertEquals("深圳钱塘汽配制造厂", Json.str(info, "companyName"));
        call("GET", "/api/user/app/logout", auth, null);
        assertEquals(510, Json.num(call("GET", "/api/user/app/login/info", auth, null), "code", 0));
    }

    @Test
    public void pageFollowsCurrentPageAndPageSize() throws Exception {
        for (int i = 0; i < 6; i++) server.store().insert("test_rows", new JsonObject());
        server.router.post("/test/products", c -> c.page(c.store().table("test_rows")));
        JsonObject page = call("POST", "/test/products?currentPage=2&pageSize=4", null, null).getAsJsonObject("data");
        assertEquals(2, page.getAsJsonArray("list").size());
        assertEquals(6, Json.num(page, "total", 0));
        assertEquals(2, Json.num(page, "pages", 0));
        JsonObject fromBody = call("POST", "/test/products", null, "{\"currentPage\":1}").getAsJsonObject("data");
        assertEquals(20, Json.num(fromBody, "pageSize", 0));
        assertEquals(6, fromBody.getAsJsonArray("list").size());
    }
}
