/*
 * Logs each request's method and URL at info level under the tag "Connection", then passes the
 * request on. The reply is logged only when showResponse is set.
 */
package zp.com.sensors.connection;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each tracking request, and with showResponse also the reply's code and body.
 */
public class LoggerInterceptor implements Interceptor {
    private static final String TAG = "Connection";
    private final boolean showResponse;

    public LoggerInterceptor(boolean showResponse) {
        this.showResponse = showResponse;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.i(TAG, request.method() + " " + request.url());
        Response response = chain.proceed(request);
        if (showResponse) {
            // peekBody copies at most 64 × 1024 = 65,536 bytes without consuming the body, so the
            // caller can still read the whole reply. A longer body appears cut off in the log.
            Log.i(TAG, response.code() + " " + response.peekBody(64 * 1024).string());
        }
        return response;
    }
}
