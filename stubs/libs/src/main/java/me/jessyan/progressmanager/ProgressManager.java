/**
 * Stand-in for ProgressManager 1.5's ProgressManager (not served here): an OkHttp client built through
 * {@link #with} reports the download of each response to the listeners added for its URL. A listener
 * stays while the caller keeps the URL string it was added with.
 */
package me.jessyan.progressmanager;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import me.jessyan.progressmanager.body.ProgressResponseBody;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();

    private final Map<String, List<ProgressListener>> mResponseListeners = new WeakHashMap<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public void addResponseListener(String url, ProgressListener listener) {
        synchronized (mResponseListeners) {
            List<ProgressListener> listeners = mResponseListeners.get(url);
            if (listeners == null) {
                listeners = new ArrayList<>();
                mResponseListeners.put(url, listeners);
            }
            listeners.add(listener);
        }
    }

    /** Tells the listeners of the URL that its download failed outside OkHttp's reading. */
    public void notifyOnErorr(String url, final Exception e) {
        for (final ProgressListener listener : listenersOf(url)) {
            mHandler.post(() -> listener.onError(-1, e));
        }
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addNetworkInterceptor(chain -> wrap(chain.proceed(chain.request())));
    }

    private Response wrap(Response response) {
        List<ProgressListener> listeners = listenersOf(response.request().url().toString());
        if (listeners.isEmpty() || response.body() == null) {
            return response;
        }
        return response.newBuilder().body(new ProgressResponseBody(mHandler, response.body(), listeners)).build();
    }

    private List<ProgressListener> listenersOf(String url) {
        synchronized (mResponseListeners) {
            List<ProgressListener> listeners = mResponseListeners.get(url);
            return listeners == null ? new ArrayList<>() : new ArrayList<>(listeners);
        }
    }
}
