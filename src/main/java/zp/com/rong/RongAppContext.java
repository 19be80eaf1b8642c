/*
 * Holds a process-wide RongAppContext that init creates once and getInstance hands out;
 * getInstance returns null until init has run. getConnectCallback builds a connection callback
 * that forwards only a successful, non-empty user id to the caller's RongStateCallBack.
 */
package zp.com.rong;

import android.content.Context;
import android.text.TextUtils;

import io.rong.imlib.RongIMClient;

/**
 * 融云
 */
public class RongAppContext {
    private static RongAppContext mRongCloudInstance;
    private Context mContext;

    public RongAppContext(Context context) {
        mContext = context;
    }

    public static void init(Context context) {
        // Double-checked locking: later init calls keep the first instance and ignore their
        // context argument.
        if (mRongCloudInstance == null) {
            synchronized (RongAppContext.class) {
                if (mRongCloudInstance == null) {
                    mRongCloudInstance = new RongAppContext(context);
                }
            }
        }
    }

    public static RongAppContext getInstance() {
        return mRongCloudInstance;
    }

    public RongIMClient.ConnectCallback getConnectCallback(RongStateCallBack callBack) {
        return new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
            }

            @Override
            public void onSuccess(String s) {
                // A null or empty id is dropped, so callBack.onSuccess never receives it. Token
                // and error outcomes are likewise not passed to the caller.
                if (TextUtils.isEmpty(s))
                    return;
                callBack.onSuccess(s);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        };
    }

    public interface RongStateCallBack {
        void onSuccess(String uid);
    }
}
