/*
 * Reacts to Rong IM connection-state changes. It logs each state, reconnects with the stored token
 * when the network is unavailable, and broadcasts a login_other event when the account is logged
 * in on another device. Both actions are posted to the main thread; the other states are only
 * logged.
 */
package zp.com.rong;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jess.arms.utils.DataHelper;

import io.rong.imlib.RongIMClient;

import timber.log.Timber;

import zp.com.app.utils.EventBusUtils;

/**
 * des:监听连接状态
 */
public class MyConnectionStatusListener implements RongIMClient.ConnectionStatusListener {
    private Context mContext;

    public MyConnectionStatusListener(Context context) {
        mContext = context;
    }

    @Override
    public void onChanged(ConnectionStatus connectionStatus) {
        Timber.e("当前用户状态：" + connectionStatus);
        switch (connectionStatus) {
            case NETWORK_UNAVAILABLE:
                //网络不可用，重新连接
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // A short-lived thread posts the reconnect through a Handler on the main
                        // looper, so the connect call runs on the UI thread.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // The token is read from shared preferences under r_token at
                                // reconnect time; the empty onSuccess adds no handling beyond what
                                // RongAppContext's callback does.
                                RongIMClient.connect(DataHelper.getStringSF(mContext, "r_token"),
                                        RongAppContext.getInstance().getConnectCallback(new RongAppContext.RongStateCallBack() {
                                            @Override
                                            public void onSuccess(String s) {

                                            }
                                        }));
                            }
                        });
                    }
                }).start();

                break;
            case CONNECTED:
                //连接成功。
                break;
            case DISCONNECTED:
                //断开连接。
                break;
            case CONNECTING:
                //连接中。
                break;
            case KICKED_OFFLINE_BY_OTHER_CLIENT:
                //当前用户在其他设备上登陆，此设备被踢下线
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                 // Sends an empty payload tagged login_other through
                                 // EventBusUtils, for subscribers to handle the forced logout.
                                 EventBusUtils.getInstance().sendEventBus("","login_other");
                            }
                        });
                    }
                }).start();
                break;
            // Any other state is only logged.
            default:
                break;
        }

    }
}
