/*
 * Handles taps inside Rong IM conversations but takes over only clicks on order-confirmation
 * links; portrait, message and long-press events return false and stay with the library. For a
 * matching link it extracts the order code and asks AppService for the order. It then either opens
 * the confirmation screen for an unconfirmed order or shows a toast with the status. The
 * constructor starts binding AppService, and the ServiceConnection sets and clears appService.
 */
package zp.com.rong;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.jess.arms.utils.ArmsUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import timber.log.Timber;

import zp.com.app.service.AppService;
import zp.com.mvp.model.api.bean.InquiryToOrderBean;
import zp.com.mvp.ui.activity.OrderConfirm2Activity;

public class MyConversationClickListener implements RongIM.ConversationClickListener {
    private Context mContext;
    /**
     * Code from the last matched link, replaced on each match.
     */
    private String orderCode;
    /**
     * Null until the bind completes and again after a disconnect.
     */
    private AppService appService;

    public MyConversationClickListener(Context context) {
        mContext = context;
        // The bind completes asynchronously, so appService stays null for a while after
        // construction.
        mContext.bindService(new Intent(mContext, AppService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
        // Returning false leaves the event to the library's default handling.
        return false;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String s, Message message) {

        // 订单确认链接：取出订单号并查询订单状态
        if (s.contains("http://www.store.example/buyer/reverseOrderWrite?code=")
                || s.contains("http://www.store.example/dealer/reverseOrderWrite?code=")) {
            Timber.e("实际链接：" + s);
            // The code runs from the first "DD" to the end, e.g. a link ending "code=DD1024" gives
            // "DD1024". A link without "DD", or a click while the service is not bound, is left
            // to the default handling.
            int codeStart = s.indexOf("DD");
            if (codeStart < 0 || appService == null) {
                return false;
            }
            orderCode = s.substring(codeStart, s.length());
            Timber.e("订单号:" + orderCode);
            // The status arrives later through the listener; true is returned right away, before
            // it is known.
            appService.getConfirmData(orderCode, new AppService.onBuyListener() {
                @Override
                public void setInquiryToOrderBean(InquiryToOrderBean inquiryToOrderBean) {
                    // UNAFFIRM opens OrderConfirm2Activity with the bean and buy state "4", the
                    // same handling as the order message provider.
                    if (inquiryToOrderBean.getTradeStatus().equals("UNAFFIRM")) {
                        Intent i = new Intent(mContext, OrderConfirm2Activity.class);
                        i.putExtra("shopcar_product_list", inquiryToOrderBean);
                        i.putExtra("shopcar_buy_state", "4");
                        ArmsUtils.startActivity(i);
                    } else {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Toasts are posted to the main looper so they show on the UI
                                // thread.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Statuses other than these three show no toast.
                                        if (inquiryToOrderBean.getTradeStatus().equals("COUNTERMAND")) {
                                            Toast.makeText(mContext, "该订单已被卖家取消!", Toast.LENGTH_SHORT).show();
                                        } else if (inquiryToOrderBean.getTradeStatus().equals("FAILURE")) {
                                            Toast.makeText(mContext, "该订单已失效!", Toast.LENGTH_SHORT).show();
                                        } else if (inquiryToOrderBean.getTradeStatus().equals("AFFIRM")) {
                                            Toast.makeText(mContext, "该订单已确认!", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                            }
                        }).start();
                    }
                }

                @Override
                public void setInquiryToOrderFail(String msg) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    // Shows AppService's failure text as is.
                                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }).start();
                }
            });
            return true;
        }
        // Links matching neither prefix go to default handling.
        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        // Long presses are left to the library.
        return false;
    }

    /**
     * 服务连接
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Requires the returned binder to be an AppService.AppBinder.
            AppService.AppBinder appbinder = (AppService.AppBinder) service;
            appService = appbinder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            appService = null;
        }
    };
}
