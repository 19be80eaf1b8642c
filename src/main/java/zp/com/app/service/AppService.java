/*
 * A bound service that gives screens three lookups through one binder. Callers bind, call
 * getService on the returned AppBinder, and pass a listener to getRState, getSingleChat or
 * getConfirmData. getRState answers at once on the caller's thread. The other two fetch Retrofit
 * services from the app component's repository manager on each call and subscribe on the io
 * scheduler without switching back.
 */
package zp.com.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.RongIMClient;

import java.util.HashMap;
import java.util.Map;

import zp.com.app.utils.GsonUtils;
import zp.com.mvp.model.api.bean.ChatUserSingleBean;
import zp.com.mvp.model.api.bean.InquiryToOrderBean;
import zp.com.mvp.model.api.service.ChatService;
import zp.com.mvp.model.api.service.OrderService;

/**
 * 会话页面和会话里的订单消息绑定的后台服务：融云连接状态、聊天对方的资料、会话里订单的确认数据。
 * 回调在后台线程里调用。
 */
public class AppService extends Service {
    /**
     * One binder for every client; all it does is hand back this service instance.
     */
    private final AppBinder mBinder = new AppBinder();

    public class AppBinder extends Binder {
        public AppService getService() {
            return AppService.this;
        }
    }

    public interface onStatueListener {
        void getStatueInfo(int statueInfo);
    }

    public interface onChatUserListener {
        void getSingleChat(ChatUserSingleBean obj);
    }

    public interface onBuyListener {
        void setInquiryToOrderBean(InquiryToOrderBean inquiryToOrderBean);

        void setInquiryToOrderFail(String msg);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Looked up again on every call rather than cached, through the app component reached from
     * this service's context.
     */
    private IRepositoryManager repositoryManager() {
        return ArmsUtils.obtainAppComponentFromContext(this).repositoryManager();
    }

    /**
     * 融云连接状态：0 已连接，1 未连接
     */
    public void getRState(String targetId, onStatueListener listener) {
        // Every status other than CONNECTED, including connecting, maps to 1.
        boolean connected = RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED;
        listener.getStatueInfo(connected ? 0 : 1);
    }

    /**
     * 聊天对方（融云账号）的会员资料
     */
    public void getSingleChat(String imAccid, onChatUserListener listener) {
        repositoryManager().obtainRetrofitService(ChatService.class).getSingleChatName(imAccid)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    // On a failed response or a network error the listener is never called, so
                    // callers get no signal and must not wait for one.
                    if (response.isSuccess()) {
                        listener.getSingleChat(response.getData());
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * 卖家在会话里发来的订单（订单号 DD…）的确认订单数据
     */
    public void getConfirmData(String orderCode, onBuyListener listener) {
        // The request body is the JSON object {"orderCode": orderCode}, sent as application/json
        // through GsonUtils.
        Map<String, Object> map = new HashMap<>();
        map.put("orderCode", orderCode);
        repositoryManager().obtainRetrofitService(OrderService.class).postOrderProductSubmit(GsonUtils.mapToJson(map))
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    // Exactly one listener method runs per call. A success that carries null data
                    // counts as a failure and passes the server message. A thrown error passes the
                    // Throwable's message instead.
                    if (response.isSuccess() && response.getData() != null) {
                        listener.setInquiryToOrderBean(response.getData());
                    } else {
                        listener.setInquiryToOrderFail(response.getMsg());
                    }
                }, t -> listener.setInquiryToOrderFail(t.getMessage()));
    }
}
