/** Stand-in for ProgressManager 1.5's ProgressResponseBody (not served here): counts the bytes read and reports them to the listeners. */
package me.jessyan.progressmanager.body;

import android.os.Handler;
import android.os.SystemClock;

import java.io.IOException;
import java.util.List;

import me.jessyan.progressmanager.ProgressListener;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public final class ProgressResponseBody extends ResponseBody {
    /**
     * The report interval is fixed at 150 ms here, whereas ProgressManager lets it be changed
     * through setRefreshTime.
     */
    private static final long REFRESH_MS = 150;

    private final Handler mHandler;
    private final ResponseBody mDelegate;
    private final List<ProgressListener> mListeners;
    private final long mId = System.currentTimeMillis();
    private BufferedSource mSource;

    public ProgressResponseBody(Handler handler, ResponseBody delegate, List<ProgressListener> listeners) {
        mHandler = handler;
        mDelegate = delegate;
        mListeners = listeners;
    }

    @Override
    public MediaType contentType() {
        return mDelegate.contentType();
    }

    @Override
    public long contentLength() {
        return mDelegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (mSource == null) {
            mSource = Okio.buffer(new ForwardingSource(mDelegate.source()) {
                private long mTotal;
                private long mSinceReport;
                private long mLastReport = SystemClock.elapsedRealtime();
                private boolean mFinished;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read;
                    try {
                        read = super.read(sink, byteCount);
                    } catch (IOException e) {
                        for (ProgressListener listener : mListeners) {
                            mHandler.post(() -> listener.onError(mId, e));
                        }
                        throw e;
                    }
                    if (read > 0) {
                        mTotal += read;
                        mSinceReport += read;
                    }
                    long length = contentLength();
                    boolean finish = read == -1 || (length > 0 && mTotal >= length);
                    long now = SystemClock.elapsedRealtime();
                    if (!mFinished && (finish || now - mLastReport >= REFRESH_MS)) {
                        long interval = Math.max(now - mLastReport, 1);
                        ProgressInfo info = new ProgressInfo(mId, mTotal, length, mSinceReport * 1000 / interval, finish);
                        for (ProgressListener listener : mListeners) {
                            mHandler.post(() -> listener.onProgress(info));
                        }
                        mFinished = finish;
                        mLastReport = now;
                        mSinceReport = 0;
                    }
                    return read;
                }
            });
        }
        return mSource;
    }
}
