/*
 * The stand-in server for the app's REST backend: a failed request. It is answered with HTTP 200 and
 * {"code":code,"msg":msg,"data":data}; the app shows msg.
 */
package stubs.server;

public class Fail extends RuntimeException {
    public final int code;
    public final Object data;

    /** A plain failure (code 400), the app's onFailure shows msg. */
    public Fail(String msg) {
        this(400, msg, null);
    }

    public Fail(int code, String msg) {
        this(code, msg, null);
    }

    public Fail(int code, String msg, Object data) {
        super(msg, null, false, false);
        this.code = code;
        this.data = data;
    }

    /** No Authorization header: the app's ApiSubscriber clears is_login and opens login on msg "未登录". */
    static Fail notLoggedIn() {
        return new Fail(530, "未登录");
    }

    /** A token this server did not issue, or that expired: the app handles code 510. */
    static Fail tokenExpired() {
        return new Fail(510, "token已过期，请重新登录");
    }
}
