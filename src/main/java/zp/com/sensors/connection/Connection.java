/*
 * Sends one analytics event, already serialised as JSON text, to the endpoint in urlRelease with
 * an HTTP POST. postJson builds a fresh OkHttp client for each event and enqueues the request, so
 * the caller returns at once and the outcome is only logged on OkHttp's callback thread.
 */
package zp.com.sensors.connection;

import android.util.Log;

import java.io.IOException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class Connection {
    static final String urlDebug  = "https://v1-api.tracking.example/api/bigdata/event/accept";
    /**
     * Where the events go. The host is a setting: the system property "zp.host" (the app's backend,
     * by default the stand-in server on this machine, which records them).
     */
    static final String urlRelease = java.net.URI.create(System.getProperty("zp.host", "http://127.0.0.1:8090"))
            .resolve("/api/bigdata/event/accept").toString();



    /**
     * The JSON text is posted unchanged with a UTF-8 JSON media type; because the call is
     * enqueued, no result or error ever reaches the caller.
     */
    public static void postJson(String json){
        //创建 日志拦截器
        LoggerInterceptor interceptor = new LoggerInterceptor(true);

        //创建 媒体类型解析
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        //创建 OkHttpClient
        OkHttpClient client = new OkHttpClient.Builder()
                .hostnameVerifier(new TrustAllHostnameVerifier())
                .addInterceptor(interceptor)
                .build();
        //创建 请求实体
        RequestBody body = RequestBody.create(JSON, json);
        //创建 Request
        Request request = new Request.Builder()
                .url(urlRelease)
                .post(body)
                .build();

        //创建 Call ，并加入调度队列执行
        client.newCall(request).enqueue(new Callback() {
            //请求失败回调
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed send is not retried or stored, so that event is lost and only logged.
                e.printStackTrace();
                Log.e("SensorsDataAPI","errorMessage = "+e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and consumes it; the log is written at error level
                // whatever the status code.
                Log.e("SensorsDataAPI","url = "+urlRelease+"\nresponse = "+response.body().string());
            }
        });
    }

    /**
     * 主机名校验实现类
     */
    public static class TrustAllHostnameVerifier implements HostnameVerifier {

        // 使用系统默认的主机名校验
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // Hostname checking is delegated, so this returns exactly what the platform's default
            // verifier decides.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }

    }
}
