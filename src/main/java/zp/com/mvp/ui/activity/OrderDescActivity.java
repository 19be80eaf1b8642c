/*
 * Shows one order's details and lets the user act on it according to its status. initData reads
 * the order id and asks the presenter for the order; the presenter answers through
 * callBackSuccess, which fills the views via initViewData, keeps the order in newDescBean and adds
 * at most one action button to odcStateBox. Button taps go through onClick, which either opens the
 * pay fragment or asks for confirmation in a dialog whose confirm button sends the cancel or
 * receive request with the code held in orderStatus. After a successful action callBackCancelBack
 * clears the buttons and reloads the order, while payment success events from the event bus update
 * the status area in place.
 */
package zp.com.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.library.utils.CharacterUtils;
import com.library.utils.DateUtils;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

import zp.com.R;
import zp.com.app.utils.EventBusUtils;
import zp.com.app.utils.GlideUtils;
import zp.com.di.component.DaggerOrderDescComponent;
import zp.com.di.module.OrderDescModule;
import zp.com.dialog.Dialog;
import zp.com.mvp.contract.OrderDescContract;
import zp.com.mvp.model.api.assemble.PayRequestBean;
import zp.com.mvp.model.api.bean.OrderDescBean;
import zp.com.mvp.model.api.bean.OrderDescDiscountBean;
import zp.com.mvp.presenter.OrderDescPresenter;
import zp.com.mvp.ui.adapter.OrderProductAdapter;
import zp.com.mvp.ui.fragment.PayZhangQiFragment;

public class OrderDescActivity extends BaseActivity<OrderDescPresenter> implements OrderDescContract.View,
        View.OnClickListener {
    @BindView(R.id.odc_number) TextView odcNumber;
    @BindView(R.id.odc_state) TextView odcState;
    @BindView(R.id.odc_collect_people) TextView odcCollectPeople;
    @BindView(R.id.odc_collect_address) TextView odcCollectAddress;
    @BindView(R.id.odc_shop_img) ImageView odcShopImg;
    @BindView(R.id.odc_shop_name) TextView odcShopName;
    @BindView(R.id.odc_orderDate) TextView odcOrderDate;
    @BindView(R.id.odc_payState) TextView odcPayState;
    @BindView(R.id.odc_productPrice) TextView odcProductPrice;
    @BindView(R.id.odc_discountPrice) TextView odcDiscountPrice;
    @BindView(R.id.odc_payPrice) TextView odcPayPrice;
    @BindView(R.id.odc_invoice) TextView odcInvoice;
    @BindView(R.id.odc_orderDesc) TextView odcOrderDesc;
    @BindView(R.id.odc_shopDesc) TextView odcShopDesc;
    @BindView(R.id.odc_logistics_type) TextView odcLogisticsType;
    @BindView(R.id.odc_logistics_number) TextView odcLogisticsNumber;
    @BindView(R.id.order_moreView) TextView orderMoreView;
    @BindView(R.id.odc_logistics_img) ImageView odcLogisticsImg;
    @BindView(R.id.odc_logistics_ImgBox) LinearLayout odcLogisticsImgBox;
    @BindView(R.id.odc_logistics_empty) TextView odcLogisticsEmpty;
    @BindView(R.id.odc_logistics_box) LinearLayout odcLogisticsBox;
    @BindView(R.id.odc_state_box) LinearLayout odcStateBox;
    @BindView(R.id.order_moreView_box) LinearLayout orderMoreViewBox;
    @BindView(R.id.odc_screen_box) RelativeLayout odcScreenBox;
    @BindView(R.id.rcy_odcPList) RecyclerView rcyOdcPList;

    private FragmentManager fragmentManager;
    /**
     * Image URLs handed to the photo viewer; initViewData clears it before adding the delivery
     * picture, so it holds at most one entry.
     */
    private ArrayList<String> logcistics = new ArrayList<>();
    /**
     * Used both as the fragment tag and as the back stack entry name, which lets onKeyDown
     * recognise the pay fragment when it is on top.
     */
    private String PAY_TAG = "orderDescZhangQiFragmentTag";
    private PayZhangQiFragment payZhangQiFragment; //账期pay
    private OrderProductAdapter productAdapter;
    /**
     * Last order passed to initViewData; onClick, the confirm dialog and the payment event handler
     * read it, so they rely on an order having been loaded.
     */
    private OrderDescBean newDescBean;
    private String mOrderId;
    /**
     * Status code sent with getCancelOrder. Each button in onClick sets it before the dialog
     * opens, because the dialog's confirm callback reads it only when tapped; cancel and refund
     * both use 7 and confirm receipt uses 5.
     */
    private int orderStatus = 7;  //7取消订单  5确认收货
    private Dialog dialog;
    /**
     * True while the product list is collapsed to three rows; the more box and the overlay flip
     * it.
     */
    private boolean isShowMore = true;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module bound to this view,
        // then injects the presenter used as mPresenter.
        DaggerOrderDescComponent
                .builder()
                .appComponent(appComponent)
                .orderDescModule(new OrderDescModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The caller must put the order id under "order_id"; it is kept for the reload in
        // callBackCancelBack.
        mOrderId = getIntent().getStringExtra("order_id");
        mPresenter.getOrderInfo(mOrderId);
        fragmentManager = getSupportFragmentManager();
        dialog = new Dialog(this);
        odcLogisticsImg.setOnClickListener(this);

    }

    @Override
    public void showLoading() {
        //显示进度条
        dialog.showLoadDialog();

    }

    @Override
    public void hideLoading() {
        //隐藏进度条
        dialog.hidDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();

    }

    @Override
    public void callBackSuccess(OrderDescBean response) {
        // Views are filled first, so newDescBean is set before any action button that reads it
        // becomes clickable.
        initViewData(response);
        //按订单状态添加操作按钮
        View orderStateView = null;
        // At most one button layout is picked per status: 1 pay, 0 cancel, 3 refund, 4 confirm
        // receipt. Any other status, for example 2, leaves orderStateView null and no button is
        // added.
        switch (response.getStatus()) {

            case 1://支付
                orderStateView = LayoutInflater.from(this).inflate(R.layout.item_odc_zhifu, null);
                TextView tv = (TextView) orderStateView.findViewById(R.id.odc_payPrice);
                tv.setText(String.format("¥ %s", CharacterUtils.doubleRound(response.getPayPrice())));
                orderStateView.findViewById(R.id.odc_pay).setOnClickListener(this);

                break;
            case 0://取消订单
                orderStateView = LayoutInflater.from(this).inflate(R.layout.item_odc_cancel, null);
                orderStateView.findViewById(R.id.odc_cancel).setOnClickListener(this);
                break;
            case 3://退款
                orderStateView = LayoutInflater.from(this).inflate(R.layout.item_odc_tuikuan, null);
                orderStateView.findViewById(R.id.odc_tuikuan).setOnClickListener(this);

                break;
            case 4://确认收货
                orderStateView = LayoutInflater.from(this).inflate(R.layout.item_odc_shouhuo, null);
                orderStateView.findViewById(R.id.odc_confirm).setOnClickListener(this);

                break;
        }
        // Buttons are appended rather than replaced, so a reload must empty odcStateBox first, as
        // callBackCancelBack does.
        if (orderStateView != null)
            odcStateBox.addView(orderStateView);
    }

    private void initViewData(OrderDescBean response) {
        newDescBean = response;
        odcNumber.setText(response.getCode());//订单编号
        odcState.setText(response.getStatusName());//订单状态
        odcCollectPeople.setText(response.getReceiver()); //收货人
        odcCollectAddress.setText(response.getAddress());//收货地址
        GlideUtils.loadOnlineImage(this, response.getShop().getImage(), odcShopImg);//店铺icon
        odcShopName.setText(response.getShop().getName());//店铺名称
        odcOrderDate.setText(DateUtils.formatDate(response.getCreatedDate(), "yyyy-MM-dd HH:mm:ss"));//订单时间
        // More than three items starts the list collapsed. With five items the adapter gets a
        // limit of 3 and the more box is shown; with three or fewer the full list is used and the
        // box is hidden.
        if (response.getOrderDetails().size() > 3) {
            productAdapter = new OrderProductAdapter(response.getOrderDetails(), 3);//商品列表
            orderMoreViewBox.setVisibility(View.VISIBLE);
        } else {
            productAdapter = new OrderProductAdapter(response.getOrderDetails());//商品列表
            orderMoreViewBox.setVisibility(View.GONE);
        }
        orderMoreViewBox.setOnClickListener(this);
        rcyOdcPList.setLayoutManager(new LinearLayoutManager(this));
        rcyOdcPList.setAdapter(productAdapter);
        // Payment codes 1, 2 and 4 map to the online, credit term and offline labels; any other
        // code leaves the text as it was.
        if (response.getPayment() == 1)
            odcPayState.setText("在线支付");//支付方式
        else if (response.getPayment() == 2)
            odcPayState.setText("账期支付");//支付方式
        else if (response.getPayment() == 4)
            odcPayState.setText("线下支付");//支付方式
        odcProductPrice.setText(String.format("¥ %s", CharacterUtils.doubleRound(response.getPrice())));//商品total
        // Only discount entries with the direct discount title are shown. If several match, the
        // last one's amount wins, and with none the view keeps its previous text.
        if (response.getDiscountInfos() != null && response.getDiscountInfos().size() > 0) {
            for (OrderDescDiscountBean bean : response.getDiscountInfos()) {
                if (bean.getTitle().equals("直接优惠"))
                    odcDiscountPrice.setText(String.format("¥ %s", CharacterUtils.doubleRound(bean.getDiscountPrice())));//优惠
            }
        }
        odcPayPrice.setText(String.format("¥ %s", CharacterUtils.doubleRound(response.getPayPrice())));//实际金额
        odcInvoice.setText("");//发票
        odcOrderDesc.setText(TextUtils.isEmpty(response.getPayRemark()) ? "无备注" : response.getPayRemark());//普通订单备注
        // Unlike the pay remark, only null falls back to the placeholder here; an empty string is
        // shown as empty.
        odcShopDesc.setText(response.getDeliverRemarks() == null ? "无备注" : (String) response.getDeliverRemarks());//门店订单备注
        // A missing or empty delivery company means there is no logistics data, so the box is
        // hidden and the empty notice is shown instead.
        if (TextUtils.isEmpty((String) response.getDeliverCompany())) {
            //没有物流信息
            odcLogisticsBox.setVisibility(View.GONE);
            odcLogisticsEmpty.setVisibility(View.VISIBLE);
        } else {
            odcLogisticsBox.setVisibility(View.VISIBLE);
            odcLogisticsEmpty.setVisibility(View.GONE);
            odcLogisticsType.setText(String.format("配送方式：%s", (String) response.getDeliverCompany()));//物流类型
            odcLogisticsNumber.setText(String.format("物流单号：%s", (String) response.getDeliverCode()));//物流编号
            // Cleared before adding, so a reload never leaves an older picture in the viewer list.
            logcistics.clear();
            if (!TextUtils.isEmpty((String) response.getDeliverPicture())) {
                odcLogisticsImgBox.setVisibility(View.VISIBLE);
                GlideUtils.loadOnlineImage(this, (String) response.getDeliverPicture(), odcLogisticsImg);//物流图片
                logcistics.add((String) response.getDeliverPicture());
            } else {
                odcLogisticsImgBox.setVisibility(View.GONE);
            }
        }
        odcScreenBox.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //支付
            case R.id.odc_pay:

                // The pay request carries only the order code; the fragment also receives the
                // amount due and the fixed value 100 as passed here.
                PayRequestBean requestBean = new PayRequestBean();
                requestBean.setCode(newDescBean.getCode());
                payZhangQiFragment = PayZhangQiFragment.newInstance(newDescBean.getPayPrice(), requestBean, 100);
                // Added with a back stack entry, so Back pops it through onKeyDown.
                addFragment(payZhangQiFragment, PAY_TAG);
                break;
            //取消订单
            case R.id.odc_cancel:
                orderStatus = 7;
                showDialog("确认取消该订单吗?");
                break;
            //退款
            case R.id.odc_tuikuan:
                orderStatus = 7;
                showDialog("您确定要对该订单申请退款吗？");
                break;
            //确认收货
            case R.id.odc_confirm:
                orderStatus = 5;
                showDialog("您确认已经收到货了吗？");
                break;
            //更多商品
            case R.id.order_moreView_box:

                // Each toggle builds a new adapter and layout manager instead of changing the old
                // ones. Expanding also shows odcScreenBox, whose tap collapses the list the same
                // way.
                if (isShowMore) {
                    isShowMore = false;
                    odcScreenBox.setVisibility(View.VISIBLE);
                    productAdapter = new OrderProductAdapter(newDescBean.getOrderDetails());
                    orderMoreView.setText("收起条目↑");
                } else {
                    isShowMore = true;
                    odcScreenBox.setVisibility(View.GONE);
                    productAdapter = new OrderProductAdapter(newDescBean.getOrderDetails(), 3);
                    orderMoreView.setText("查看全部↓");
                }

                rcyOdcPList.setLayoutManager(new LinearLayoutManager(this));
                rcyOdcPList.setAdapter(productAdapter);
                break;
            case R.id.odc_logistics_img:
                // Opens the viewer at the first picture; logcistics holds the delivery picture
                // when one was loaded.
                PhotoViewActivity.toActivity(this, logcistics, 0);
                break;
            // Tapping the overlay always collapses back to three rows and resets isShowMore,
            // matching the collapsed branch of the more box toggle.
            case R.id.odc_screen_box:
                odcScreenBox.setVisibility(View.GONE);
                isShowMore = true;
                productAdapter = new OrderProductAdapter(newDescBean.getOrderDetails(), 3);
                orderMoreView.setText("查看全部↓");
                rcyOdcPList.setLayoutManager(new LinearLayoutManager(this));
                rcyOdcPList.setAdapter(productAdapter);
                break;
        }
    }

    @Override
    public void callBackCancelBack() {
        //操作成功，刷新订单
        odcStateBox.removeAllViews();
        // Buttons are removed first because callBackSuccess appends a new one when the reloaded
        // order arrives; without this the old and new buttons would both show.
        mPresenter.getOrderInfo(mOrderId);
        // Tells the order list to refresh, passing the status stored in newDescBean at this point.
        EventBusUtils.getInstance().sendEventBus(newDescBean.getStatus(), "order_list_refresh");

    }

    /**
     * Adds the fragment into the ods_fragment container on top of the page and names the back
     * stack entry after the tag, so onKeyDown can find it.
     */
    public void addFragment(Fragment fragment, String fragmentTag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.ods_fragment, fragment, fragmentTag);
        transaction.addToBackStack(fragmentTag);
        transaction.commit();
    }


    //添加fragment后，拦截返回事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If the pay fragment is on top, Back pops it, and with an empty back stack it closes the
        // screen. Only Back is consumed; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //如果BackStack中存在Fragment（即上一次的添加），则此次的操作为Pop返回上一个Fragment，否则关闭页面
            if (fragmentManager.getBackStackEntryCount() >= 1) {
                // Reads the name of the top back stack entry, which addFragment set to the tag.
                String tag = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
                if (PAY_TAG.equals(tag)) {
                    // Popped synchronously, so the pay fragment is gone before the key event
                    // returns; an entry under another name is left in place.
                    fragmentManager.popBackStackImmediate();
                }
            } else {
                //结束Activity
                killMyself();
            }
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    //eventbus
    @Subscriber(tag = "WX_PAY_SUCCESS", mode = ThreadMode.POST)
    private void mainWXPaySuccessEvent(Object event) {
        //跟新view
        Timber.e("\u6267\u884c\u4e8644444444444");
        // Updates the screen directly without reloading: the old buttons go, the status text
        // becomes the awaiting shipment label and only the refund button is offered.
        odcStateBox.removeAllViews();
        odcState.setText("待发货");
        View view = LayoutInflater.from(this).inflate(R.layout.item_odc_tuikuan, null);
        view.findViewById(R.id.odc_tuikuan).setOnClickListener(this);
        odcStateBox.addView(view);
        // Notifies the order list as callBackCancelBack does; newDescBean still holds the order
        // loaded before payment, since nothing reloads it here.
        EventBusUtils.getInstance().sendEventBus(newDescBean.getStatus(), "order_list_refresh");
    }

    @Subscriber(tag = "notice_zhifu_success", mode = ThreadMode.POST)
    private void mainZhiFuSuccessEvent(Object event) {
        // A second payment success tag, handled the same way as WX_PAY_SUCCESS.
        mainWXPaySuccessEvent(event);
    }

    private void showDialog(String message) {
        dialog.showDialog("提示", message, "取消", "确认", new Dialog.OnDialogListener() {
            @Override
            public void onRightClick() {
                // The confirm button sends the order id as a string together with the orderStatus
                // set by whichever button opened the dialog.
                mPresenter.getCancelOrder(newDescBean.getId() + "", orderStatus);
            }

            @Override
            public void onLeftClick() {

            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource for this screen; it must contain every id bound by the @BindView fields
        // and the ods_fragment container used by addFragment.
        return R.layout.activity_order_desc;
    }
}
