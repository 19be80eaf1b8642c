/*
 * Renders the custom order-recommendation chat message as a row and, on tap, asks AppService for
 * the order's current status. For an unconfirmed order it opens the confirmation screen; for other
 * statuses it shows a toast. The constructor starts binding AppService, and the ServiceConnection
 * sets appService when the bind completes and clears it on disconnect, so taps while it is null do
 * nothing. newView inflates the row and stores a ViewHolder as its tag, which bindView reads back
 * to fill in the order number, price, product names and creation time.
 */
package zp.com.rong;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.utils.ArmsUtils;
import com.library.utils.CharacterUtils;
import com.library.utils.DateUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import zp.com.R;
import zp.com.app.service.AppService;
import zp.com.mvp.model.api.bean.InquiryToOrderBean;
import zp.com.mvp.ui.activity.OrderConfirm2Activity;

@ProviderTag(messageContent = ConversationOrderMessage.class,
        centerInHorizontal = false, showPortrait = true)
public class ConversationOrderMessageProvider extends IContainerItemProvider.MessageProvider<ConversationOrderMessage> {
    /**
     * Context given to the constructor, used for the service bind, intents and toasts for as long
     * as the provider lives.
     */
    private Context mContext;
    /**
     * Order code of the most recently tapped message, replaced on each tap.
     */
    private String orderCode;
    /**
     * Null until onServiceConnected runs and again after onServiceDisconnected; onItemClick checks
     * it before use.
     */
    private AppService appService;

    public ConversationOrderMessageProvider(Context context) {
        mContext = context;
        // BIND_AUTO_CREATE starts the service if needed, but the connection arrives later, so
        // appService is still null right after this call.
        mContext.bindService(new Intent(mContext, AppService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }


    @Override
    public void bindView(View v, int position, ConversationOrderMessage content, UIMessage message) {
        // The tag is the ViewHolder set in newView, so v must be a row created by this provider's
        // newView.
        ViewHolder viewHolder = (ViewHolder) v.getTag();
        if (content != null) {
            viewHolder.oOrderNumber.setText(String.format("订单编号：%s", content.getOrderCode()));
            // A price of exactly 0 shows a not-yet-priced label instead of a number; any other
            // price goes through CharacterUtils.doubleRound.
            viewHolder.oOrderPrice.setText(String.format("订单金额：%s", content.getOrderPrice() == 0d?"暂未定价":
                    CharacterUtils.doubleRound(content.getOrderPrice())));
            viewHolder.oOrderProductName.setText(String.format("商品名称：%s", content.getOrderProductNames()));
            viewHolder.oOrderDate.setText(String.format("创建时间：%s", DateUtils.formatDate(content.getCreateDate(), "yyyy年MM月dd日 HH时mm分ss秒")));
        }

    }

    @Override
    public Spannable getContentSummary(ConversationOrderMessage data) {
        return new SpannableString("【推荐订单】");
    }

    @Override
    public void onItemClick(View view, int position, ConversationOrderMessage content, UIMessage message) {
        // The code is stored even when the service is unbound and the tap is then dropped.
        orderCode = content.getOrderCode();
        if (appService == null) {
            return;
        }
        appService.getConfirmData(orderCode, new AppService.onBuyListener() {
            @Override
            public void setInquiryToOrderBean(InquiryToOrderBean inquiryToOrderBean) {
                 // UNAFFIRM opens OrderConfirm2Activity with the whole bean and buy state "4";
                 // every other status takes the toast branch.
                 if (inquiryToOrderBean.getTradeStatus().equals("UNAFFIRM")){
                     Intent i = new Intent(mContext, OrderConfirm2Activity.class);
                     i.putExtra("shopcar_product_list", inquiryToOrderBean);
                     i.putExtra("shopcar_buy_state", "4");
                     ArmsUtils.startActivity(i);
                 }else{
                     // The toast is posted through a Handler on the main looper, so it runs on the
                     // UI thread whatever thread invoked this listener.
                     new Thread(new Runnable() {
                         @Override
                         public void run() {
                             new Handler(Looper.getMainLooper()).post(new Runnable() {
                                 @Override
                                 public void run() {
                                     // A status other than COUNTERMAND, FAILURE or AFFIRM shows
                                     // nothing.
                                     if (inquiryToOrderBean.getTradeStatus().equals("COUNTERMAND")){
                                         Toast.makeText(mContext,"该订单已被卖家取消!",Toast.LENGTH_SHORT).show();
                                     }else if (inquiryToOrderBean.getTradeStatus().equals("FAILURE")){
                                         Toast.makeText(mContext,"该订单已失效!",Toast.LENGTH_SHORT).show();
                                     }else if (inquiryToOrderBean.getTradeStatus().equals("AFFIRM")){
                                         Toast.makeText(mContext,"该订单已确认!",Toast.LENGTH_SHORT).show();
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
                                // Shows the failure text from AppService unchanged.
                                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }).start();
            }
        });
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // With a null parent, the root view's layout_ attributes are not applied at inflation.
        View view = LayoutInflater.from(context).inflate(R.layout.message_con_item_order, null);
        ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.o_orderNumber)
        TextView oOrderNumber;
        @BindView(R.id.o_orderPrice)
        TextView oOrderPrice;
        @BindView(R.id.o_orderProductName)
        TextView oOrderProductName;
        @BindView(R.id.o_orderDate)
        TextView oOrderDate;
        @BindView(R.id.rc_layout)
        LinearLayout rcLayout;

        ViewHolder(View view) {
            // Fills the five fields from view through the matching ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 服务连接
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast requires the returned binder to be an AppService.AppBinder.
            AppService.AppBinder appbinder = (AppService.AppBinder) service;
            appService = appbinder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            appService = null;
        }
    };
}
