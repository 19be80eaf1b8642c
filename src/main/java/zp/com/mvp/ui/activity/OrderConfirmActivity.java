/*
 * Turns a quotation-to-order payload from the launching Intent into an order submission request
 * and then starts payment for the confirmed order. initData reads the Intent extras, asks the
 * presenter for the address list, the contact info and (when needed) the last invoice, and copies
 * each merchant order into the shared request object odc. It then shows those orders through
 * OdfAdapter with an address header. Adapter callbacks and EventBus events then change odc,
 * payManTag and the displayed total in place. The submit button checks the contact, invoice and
 * address state before posting odc. callBackConfirmSuccess then picks a dialog, a WeChat payment
 * or PayZhangQiFragment from the returned paymentFlag and payManTag.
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
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.library.utils.CharacterUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

import zp.com.R;
import zp.com.app.utils.AppUtils;
import zp.com.app.widget.HidingScrollListener;
import zp.com.di.component.DaggerOrderConfirmComponent;
import zp.com.di.module.OrderConfirmModule;
import zp.com.di.module.common.PayModule;
import zp.com.dialog.Dialog;
import zp.com.mvp.contract.OrderConfirmContract;
import zp.com.mvp.contract.common.PayContract;
import zp.com.mvp.model.api.assemble.InquiryToOrderBodyBean;
import zp.com.mvp.model.api.assemble.ODCODetailsRequestBean;
import zp.com.mvp.model.api.assemble.ODCOrdersRequestBean;
import zp.com.mvp.model.api.assemble.ODCRequestBean;
import zp.com.mvp.model.api.assemble.PayRequestBean;
import zp.com.mvp.model.api.bean.ContactInfoBean;
import zp.com.mvp.model.api.bean.InquiryToOrderBean;
import zp.com.mvp.model.api.bean.InquiryToOrderProductBean;
import zp.com.mvp.model.api.bean.ManagerAddressBean;
import zp.com.mvp.model.api.bean.ManagerAddressListBean;
import zp.com.mvp.model.api.bean.OderTaxBean;
import zp.com.mvp.model.api.bean.OrderConfirmBean;
import zp.com.mvp.model.api.bean.PayInfoBean;
import zp.com.mvp.model.api.bean.ShopCarFactoryCommpanyBean;
import zp.com.mvp.model.api.bean.VoiceInvoiceBean;
import zp.com.mvp.presenter.OrderConfirmPresenter;
import zp.com.mvp.presenter.common.PayPresenter;
import zp.com.mvp.ui.adapter.OdfAdapter;
import zp.com.mvp.ui.fragment.PayZhangQiFragment;

/**
 * description: 确认订单
 */
public    class OrderConfirmActivity  extends BaseActivity<OrderConfirmPresenter> implements PayContract.View, OrderConfirmContract.View {

    /**
     * Injected through the PayModule built in setupActivityComponent; it sends the WeChat
     * payment-info request whose result comes back in callBackWXAppPay.
     */
    @Inject
    PayPresenter payPresenter;


    @BindView(R.id.rcy_orderDesc)
    RecyclerView rcyOrderDesc;
    @BindView(R.id.fab)
    RelativeLayout fab;
    @BindView(R.id.con_payPrice)
    TextView conPayPrice;
    @BindView(R.id.odc_address)
    TextView odcAddress;
    private Dialog dialog;

    private OdfAdapter  odfAdapter;


    private LinearLayout   addAddressBox;

    private TextView       addressName;

    private TextView       addressDesc;

    private LinearLayout  addAddressDescBox;

    /**
     * Reassigned once per merchant order in initData, so after that loop it points at the last
     * order added to odc; the invoice callbacks write to whichever order it holds.
     */
    private ODCOrdersRequestBean  odcOrders;

    private ODCODetailsRequestBean odcDetails;

    private PayZhangQiFragment payZhangQiFragment;

    private FragmentManager fragmentManager;

    private String PAY_TAG = "payZhangQiFragmentTag";

    /**
     * Starts true and is cleared only when fetching the last invoice fails; submission is refused
     * while it is false.
     */
    private boolean isVoice = true;

    private  VoiceInvoiceBean  invoiceBean;

    /**
     * The one request object posted on submit; initData fills it, and the adapter callbacks and
     * address events keep changing it afterwards.
     */
    private ODCRequestBean  odc = new ODCRequestBean();

    /**
     * Set from the confirm response; 0 shows the separate-payment dialog, 1 and 2 lead to a
     * payment flow, and it is passed on to PayZhangQiFragment.
     */
    private int paymentFlag;

    private  InquiryToOrderBean  toOrderBean;

    /**
     * Grand total shown in conPayPrice and handed to PayZhangQiFragment; initData adds up each
     * order's price, and currentTotalPrice rebuilds it from the goodstotalPrice of every order.
     */
    private double  orderPrice;
    private ManagerAddressBean addressBean;
    private PayRequestBean payRequestBean = new PayRequestBean();

    private  int  mChangePosition;
    private  InquiryToOrderBodyBean  orderBodyBean;

    /**
     * Last chosen payment tag: set to 1990 or 1992 while building orders, so the last order
     * decides, and overwritten by OnChangAccountPayListener; callBackConfirmSuccess checks it when
     * paymentFlag is 1.
     */
    private  int   payManTag;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Both modules receive this activity as their view, and the build fills mPresenter and
        // payPresenter; the rest of the class relies on both being set.
        DaggerOrderConfirmComponent
                .builder()
                .appComponent(appComponent)
                .payModule(new PayModule(this))
                .orderConfirmModule(new OrderConfirmModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_confirm;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Kept for addFragment, which adds the payment fragment to the pay_fragment container.
        fragmentManager = getSupportFragmentManager();
        dialog = new Dialog(this);
        //询价单转订单
        orderBodyBean = (InquiryToOrderBodyBean)getIntent().getSerializableExtra("inq_to_order_request");
        toOrderBean = (InquiryToOrderBean) getIntent().getSerializableExtra("inq_to_order_bean");
        //获取地址列表
        mPresenter.getAddressList();
        //获取联系人信息
        mPresenter.getContactInfo();
        // With no order bean the list, adapter and header are never set up, and only the scroll
        // listener is attached.
        if (toOrderBean != null){
            //判断是否有普通发票
            for (int j = 0;j<toOrderBean.getOrderList().size();j++){
                ShopCarFactoryCommpanyBean orderItem = toOrderBean.getOrderList().get(j);
                if (CharacterUtils.handleData(orderItem.getOfferIsTax()) == 1){
                    mPresenter.getLasttimeVoiceInfo();
                    break;
                }
            }

            List<ODCOrdersRequestBean>  orders = new ArrayList<>();
            for (int i = 0; i<toOrderBean.getOrderList().size();i++){
                ShopCarFactoryCommpanyBean orderItem = toOrderBean.getOrderList().get(i);
                odcOrders = new ODCOrdersRequestBean();
                double  price =  orderItem.getPrice();//所有商品单价或者工厂报价
                // Adds to the field total; the local orderPrice declared further down shadows this
                // field only inside the loop body.
                orderPrice += price;
                odcOrders.setPayPrice(Double.parseDouble(CharacterUtils.doubleRound(orderItem.getPayPrice())));//订单商品总价
                odcOrders.setPrice(Double.parseDouble(CharacterUtils.doubleRound(orderItem.getPrice())));//订单商品总价
                odcOrders.setMerchantName(orderItem.getMerchantName());//商家名称
                odcOrders.setMerchantId(orderItem.getMerchantId());//商家id
                // A positive periodId gives paymentType 2 and copies the period; otherwise the
                // type is 1. The payManTag value left after the loop is the one set by the last
                // order.
                if (orderItem.getPeriodId() != null && ((double)orderItem.getPeriodId()) > 0d ){
                    odcOrders.setPaymentType(2);
                    odcOrders.setPeriodId(orderItem.getPeriodId());
                    payManTag = 1990;
                }else{

                    payManTag = 1992;
                    odcOrders.setPaymentType(1);
                }

                orders.add(odcOrders);
                List<ODCODetailsRequestBean>  orderDetails = new ArrayList<>();
                //订单总金额
                double orderPrice = 0d;
                //订单商品数量
                int num = 0;
                for (int j=0;j<orderItem.getOrderDetails().size();j++) {
                    InquiryToOrderProductBean  product  = orderItem.getOrderDetails().get(j);
                    odcDetails = new ODCODetailsRequestBean();
                    double totalgoodsPrice = product.getGoodsPrice();
                    int tttt = 0;
                    // A quantity of 0 counts as 1, so a product with price 4.5 and goodsNum 0 adds
                    // 4.5, while goodsNum 3 adds 13.5.
                    if (product.getGoodsNum() == 0){
                        tttt = 1;
                    }else{
                        tttt = product.getGoodsNum();
                    }
                    orderPrice = orderPrice + totalgoodsPrice * tttt;
                    odcOrders.setGoodstotalPrice(Double.parseDouble(CharacterUtils.doubleRound(orderPrice)));
                    num += product.getGoodsNum() == 0?1:product.getGoodsNum();
                    // The goods id is copied only when it arrived as a Double, which is how Gson
                    // reads an untyped number; any other type leaves the id unset.
                    if (product.getGoodsId() instanceof Double){
                        int  goodsId  = ((Double)product.getGoodsId()).intValue();
                        odcDetails.setGoodsId(goodsId);
                    }
                    // Uses the server line total when it is non-zero, otherwise quantity × unit
                    // price with 0 treated as 1; for example total 0, goodsNum 2 and price 5 give
                    // 10.
                    double totalGoodsPrice = product.getTotalGoodsPrice() == 0d ? (product.getGoodsNum() == 0?1:product.getGoodsNum())* product.getGoodsPrice():product.getTotalGoodsPrice();
                    odcDetails.setTotalGoodsPrice(totalGoodsPrice);
                    odcDetails.setGoodsPrice(product.getGoodsPrice());
                    odcDetails.setGoodsCode(product.getGoodsCode());
                    // Each product overwrites the order's task flag, so the last product's isTax
                    // decides it.
                    if (product.getIsTax() == 1){
                        toOrderBean.getOrderList().get(i).setTask(true);
                    }else{
                        toOrderBean.getOrderList().get(i).setTask(false);
                    }
                    odcDetails.setIsTax(product.getIsTax());
                    odcDetails.setGoodsImage(product.getGoodsImage());
                    odcDetails.setGoodsNum(product.getGoodsNum() == 0?1:product.getGoodsNum());
                    odcDetails.setGoodsName(product.getGoodsName());
                    if (product.getWarranty() != null){
                        odcDetails.setWarranty((String)product.getWarranty());
                    }
                    orderDetails.add(odcDetails);
                }
                odcOrders.setTotalGoodsNum(num);
                odcOrders.setOrderDetails(orderDetails);
            }
            // orderFrom and type come from the request extra, and the order list built above is
            // attached to the request.
            this.odc.setOrderFrom(String.valueOf(orderBodyBean.getOrderFrom()));
            this.odc.setOrderType(orderBodyBean.getType());
            this.odc.setOrders(orders);
            conPayPrice.setText(String.format("¥ %s", CharacterUtils.doubleRound(orderPrice)));
            odfAdapter = new OdfAdapter(toOrderBean.getOrderList());
            ArmsUtils.configRecyclerView(rcyOrderDesc, new LinearLayoutManager(this));
            rcyOrderDesc.setAdapter(odfAdapter);
            initViewHolder();
        }
        // Slides the bottom bar with list scrolling: onHide brings it back to translation 0, and
        // onShow moves it down by the screen height minus its own height.
        rcyOrderDesc.addOnScrollListener(new HidingScrollListener() {
            @Override
            public void onHide() {
                 fab.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2)).start();
            }

            @Override
            public void onShow() {
                 DisplayMetrics dm =  getResources().getDisplayMetrics();
                 float  density = dm.density;
                 int gapHeight = dm.widthPixels;
                int mHeight = dm.heightPixels;
                 fab.animate().translationY(mHeight - fab.getHeight()  ).setInterpolator(new AccelerateInterpolator(2)).start();
            }
        });
    }

    /**
     * Inflates the address header into the adapter and wires the adapter callbacks that keep odc
     * and the displayed total in step with the user's edits.
     */
    private void initViewHolder() {


        View inflate = LayoutInflater.from(this).inflate(R.layout.item_order_confirm_header,null);
        odfAdapter.setHeaderView(inflate);
        addAddressBox = inflate.findViewById(R.id.odf_selectAddress_box);
        addressName = inflate.findViewById(R.id.odf_NameandPhone);
        addressDesc = inflate.findViewById(R.id.odf_address);
        addAddressDescBox = inflate.findViewById(R.id.odf_address_desc_box);

        // The empty-address box and the filled-address box both open ReceivingAddressActivity with
        // odf_select_address set to 10001; a chosen address comes back through the select_address
        // event.
        addAddressBox.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderConfirmActivity.this,ReceivingAddressActivity.class);
                intent.putExtra("odf_select_address",10001);
                launchActivity(intent);
            }
        });

        addAddressDescBox.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderConfirmActivity.this,ReceivingAddressActivity.class);
                intent.putExtra("odf_select_address",10001);
                launchActivity(intent);
            }
        });

        odfAdapter.setEditListener(new OdfAdapter.onOrderListener() {

            @Override
            public void callBackText(int position, String text) {

                // Uses position - 1 when matching orders, in line with the header occupying the
                // first adapter slot; remarks on the other orders are written back unchanged.
                for (int i = 0; i< odc.getOrders().size();i++){
                    if (i == position- 1){
                        odc.getOrders().get(i).setPayRemark(text);
                    }else{
                        odc.getOrders().get(i).setPayRemark(odc.getOrders().get(i).getPayRemark());
                    }
                }
            }


            @Override
            public void callBackDistributionType(int position, int DistributionType) {
                // Unlike the remark and payment callbacks, this indexes the orders with position
                // as given.
                odc.getOrders().get(position).setDistributionType(DistributionType);
            }

            @Override
            public void currentTotalPrice(int position, int detailPosition, int stock) {
                ShopCarFactoryCommpanyBean bean = odfAdapter.getData().get(position);
                for (int i = 0;i<bean.getOrderDetails().size();i++){
                    if (i == detailPosition){
                        InquiryToOrderProductBean  productBean = bean.getOrderDetails().get(detailPosition);
                        int num = 0;
                        // Stock may arrive as a Double or an Integer; any other type would fail
                        // the Integer cast.
                        if (productBean.getStock() instanceof  Double){
                            num = ((Double)productBean.getStock()).intValue();
                        }else{
                            num = (Integer)productBean.getStock();
                        }
                        Timber.e("当前位置：" + position + ":::当前库存：" + num+":::输入库存："+ stock);
                        // A request above stock is clamped; for example input 12 with stock 10
                        // sets goodsNum to 10, shows the max-stock toast and redraws the list so
                        // the field shows 10.
                        if (stock > num){
                            productBean.setGoodsNum(num);
                            ArmsUtils.makeText(OrderConfirmActivity.this,"已达到最大库存数！");
                            odfAdapter.notifyDataSetChanged();
                        }else{
                            productBean.setGoodsNum(stock);
                        }

                    }
                }

                for (int i = 0; i< odc.getOrders().size();i++){
                    if (i == position ){
                        for (int j = 0 ; j< odc.getOrders().get(i).getOrderDetails().size();j++){
                            if (j == detailPosition){
                                // The request detail takes the displayed item's quantity, raised to 1 when
                                // 0. Its line total is quantity × unit price, for example 3 × 4.5
                                // = 13.5.
                                int sss = bean.getOrderDetails().get(detailPosition).getGoodsNum();
                                if (sss == 0){
                                    sss = 1;
                                }
                                odc.getOrders().get(i).getOrderDetails().get(j).setGoodsNum(sss);
                                double price = sss * odc.getOrders().get(i).getOrderDetails().get(j).getGoodsPrice();
                                odc.getOrders().get(i).getOrderDetails().get(j).setTotalGoodsPrice(price);
                            }
                        }
                    }
                }

                // Rebuilds only the edited order from its detail lines, counting a quantity of 0
                // as 1. For example lines of 13.5 and 10 give 23.5, stored rounded as payPrice and
                // price and unrounded as goodstotalPrice.
                double  totalprice = 0d;
                int   num = 0;
                for (int i = 0 ;i< odc.getOrders().size();i++){
                    if (i == position){
                        for (int j = 0; j< odc.getOrders().get(i).getOrderDetails().size();j++){
                            double totalGoodsPrice = odc.getOrders().get(i).getOrderDetails().get(j).getTotalGoodsPrice();
                            totalprice +=   totalGoodsPrice;
                            num += odc.getOrders().get(i).getOrderDetails().get(j).getGoodsNum() == 0?1:odc.getOrders().get(i).getOrderDetails().get(j).getGoodsNum();
                        }
                        odc.getOrders().get(i).setTotalGoodsNum(num);
                        odc.getOrders().get(i).setPayPrice(Double.parseDouble(CharacterUtils.doubleRound(totalprice)));//订单商品总价
                        odc.getOrders().get(i).setPrice(Double.parseDouble(CharacterUtils.doubleRound(totalprice)));//订单商品原价(起配价格)
                        odc.getOrders().get(i).setGoodstotalPrice(totalprice);//订单商品原价(起配价格)
                    }
                }
                // The grand total is rebuilt from goodstotalPrice of every order, so with another
                // order at 6 the label shows 29.5.
                orderPrice =0d;
                for (int i =0;i< odc.getOrders().size();i++){
                    double  goodsTotalPrice= odc.getOrders().get(i).getGoodstotalPrice();
                    orderPrice = orderPrice + goodsTotalPrice;
                }

                conPayPrice.setText(String.format("¥ %s", CharacterUtils.doubleRound(orderPrice)));
            }

            @Override
            public void OnChangAccountPayListener(int position, int payMannerTag) {
                // Stores the tag for callBackConfirmSuccess and maps it onto the order at position
                // - 1: 1990 gives paymentType 2, while 1991 and 1992 give 1; other orders keep
                // their type.
                payManTag = payMannerTag;
                for (int i = 0;i< odc.getOrders().size();i++){
                    if (i == position -1){
                        if (payMannerTag == 1990){ //账期支付
                            odc.getOrders().get(i).setPaymentType(2);
                        }else if (payMannerTag == 1991){//微信支付
                            odc.getOrders().get(i).setPaymentType(1);
                        }else if (payMannerTag == 1992){
                            odc.getOrders().get(i).setPaymentType(1);
                        }

                    }else{
                        odc.getOrders().get(i).setPaymentType(odc.getOrders().get(i).getPaymentType());
                    }
                }

            }

            @Override
            public void OnChangePriceListener(int position,double  price,int num,double totalPrice,double payPrice) {
            }

            @Override
            public void OnChangSelectInvoiceListener(int position, boolean isChecked, int tag) {
            }
        });
    }


    @Override
    public void showLoading() {
        dialog.showLoadDialog();
    }

    @Override
    public void hideLoading() {
        dialog.hidDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Both overrides reject null arguments through Preconditions before passing them to
        // ArmsUtils.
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


    @OnClick(R.id.button)
    public void onViewClicked() {
        Gson gson = new Gson();
        // Logs the whole request as JSON on every tap, before the isFastClick check.
        Timber.e(gson.toJson(odc));
        // Goes ahead only when AppUtils.isFastClick() returns true, then checks, in order, missing
        // contact info, the invoice flag, and a memberAddressId above 0.
        if (AppUtils.isFastClick()) {
            //提交订单
            if (isContactInfo) {
                //是否填写联系人信息
                dialog.showContactInfo(new Dialog.OnSaveContactInfoListener() {
                    @Override
                    public void onSaveClick(String name, String phone) {
                        mPresenter.updateContactInfo(name, phone);
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
            } else {
                if (isVoice) {
                    if (odc.getMemberAddressId() > 0) {
                        mPresenter.postOrderInquirySubmit(odc);
                    }else{
                        ArmsUtils.makeText(this,"请添加收货地址信息~~");
                    }
                } else {
                    ArmsUtils.makeText(this,"还未设置发票信息~");
                }
            }
        }
    }


    /**
     * Marks the invoice as set, shows the company name at the given adapter position and stores
     * the invoice id and type on the order odcOrders holds; the loop repeats the same assignment
     * once per detail.
     */
    @Override
    public void callBackgetLasttimeSuccess(int position,VoiceInvoiceBean  bean) {
        isVoice = true;
        invoiceBean = bean;
        //普通发票
        this.odfAdapter.setIsvouceId(position,bean.getCompanyName());
        for (int j =0;j<odcOrders.getOrderDetails().size();j++){
            this.odcOrders.setInvoiceId(bean.getId());
            this.odcOrders.setInvoiceType(bean.getType());
        }
    }

    @Override
    public void callBackgetLasttimeFail() {
        isVoice = false;
    }

    @Override
    public void callBackConfirmSuccess(OrderConfirmBean  orderConfirmBean) {
        // The order group code is stored in payRequestBean before branching, since both the WeChat
        // request and PayZhangQiFragment need it.
        payRequestBean.setCode(orderConfirmBean.getOrderGroupCode());
        this.paymentFlag = orderConfirmBean.getPaymentFlag();
        Log.d("询拆单", "" + paymentFlag);
        // paymentFlag 0 shows a dialog: the left button opens the pay-state screen with pay_state
        // 100, the right opens order management with orderconfirm_wait_pay 1, and both close this
        // screen.
        if (paymentFlag == 0){
            new Dialog(this).showDialog("提示", "您的订单存在多种支付方式，需要单独支付哦！", "取消", "确认", new Dialog.OnDialogListener() {
                @Override
                public void onLeftClick() {
                    Intent  intent = new Intent(OrderConfirmActivity.this,OrderPayStateActivity.class);
                    intent.putExtra("pay_state",100);
                    launchActivity(intent);
                    killMyself();
                }

                @Override
                public void onRightClick() {
                    Intent intent = new Intent(OrderConfirmActivity.this, OrderManagerActivity.class);
                    intent.putExtra("orderconfirm_wait_pay", 1);
                    launchActivity(intent);
                    killMyself();
                }
            });
        }else{
            // With paymentFlag 1, tag 1991 requests WeChat pay info and 1992 opens
            // PayZhangQiFragment; any other payManTag, including 1990, does nothing here.
            if (paymentFlag == 1){
                if (payManTag == 1991){     //微信支付
                       payPresenter.getWxAppPayInfo(orderConfirmBean.getOrderGroupCode());
                } else if (payManTag == 1992){
                    payZhangQiFragment = PayZhangQiFragment.newInstance(orderPrice,payRequestBean,paymentFlag);
                    addFragment(payZhangQiFragment, PAY_TAG);
                }

            }else if (paymentFlag == 2){            //账期支付
                payZhangQiFragment = PayZhangQiFragment.newInstance(orderPrice,payRequestBean,paymentFlag);
                addFragment(payZhangQiFragment, PAY_TAG);
            }
        }
    }

    @Override
    public void callBackAddressSuccess(ManagerAddressListBean bean) {
        // A null bean or an empty list leaves the header unchanged and odc without an address;
        // otherwise the first address in the list is used.
        if (bean != null && bean.getMemberAddresstList().size() > 0) {
            addAddressBox.setVisibility(View.GONE);
            addAddressDescBox.setVisibility(View.VISIBLE);
            ManagerAddressBean addressBean = bean.getMemberAddresstList().get(0);
            addressName.setText(String.format("%s %s", addressBean.getName(),addressBean.getPhone()));
            String address =addressBean.getProvinceName() + " " + addressBean.getCityName() + " " + addressBean.getAreaName() + " "+ addressBean.getAdressLine();
            addressDesc.setText(address);
            setAddress(address);
            //收货地址信息
            odc.setMemberId(addressBean.getMemberId());
            odc.setMemberAddressId(addressBean.getId());
        }
    }

    private  void  setAddress(String address){
        odcAddress.setText(address);
    }

    @Override
    public void callBackOderTaxPrice(List<OderTaxBean> list) {
        // Passes the tax list to the adapter together with mChangePosition as the target index.
        odfAdapter.setTaxPrice(list,mChangePosition);
    }

    @Override
    public void callBackContactInfoSuccess(ContactInfoBean bean) {
        // When a contact exists the submit check is cleared; otherwise the contact dialog opens at
        // once, and the flag stays true until the update succeeds.
        if (bean.isHasContact()){
            isContactInfo = false;
        }else{
            //是否填写联系人信息
            dialog.showContactInfo(new Dialog.OnSaveContactInfoListener() {
                @Override
                public void onSaveClick(String name, String phone) {
                    mPresenter.updateContactInfo(name, phone);
                }

                @Override
                public void onCancelClick() {
                }
            });
        }
    }

    /**
     * Starts true, so submission shows the contact dialog until callBackContactInfoSuccess or
     * callBackUpdateContactInfoSuccess clears it.
     */
    private  boolean  isContactInfo = true;

    @Override
    public void callBackUpdateContactInfoSuccess() {
        isContactInfo = false;
    }

    /**
     * Receives the address chosen in ReceivingAddressActivity; the event must be a
     * ManagerAddressBean or the cast fails. It fills the header and the bottom label the same way
     * callBackAddressSuccess does.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "select_address")
    private void mainEvent(Object event) {
            addAddressBox.setVisibility(View.GONE);
            addAddressDescBox.setVisibility(View.VISIBLE);
            addressBean  = (ManagerAddressBean) event;
        addressName.setText(String.format("%s %s", addressBean.getName(),addressBean.getPhone()));
        String address =addressBean.getProvinceName() + " " + addressBean.getCityName() + " " + addressBean.getAreaName() + " "+ addressBean.getAdressLine();
        addressDesc.setText(address);
        setAddress(address);
        odc.setMemberId(addressBean.getMemberId());
        odc.setMemberAddressId(addressBean.getId());
    }


    /**
     * An invoice_0 event writes its header to adapter index 1, while invoice_1 below uses index 0;
     * both set isVoice and store the invoice on the order odcOrders holds.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "invoice_0")
    private void mainEventINVOICE0(Object event) {
        isVoice = true;
        VoiceInvoiceBean   bean = ( VoiceInvoiceBean) event;
        odfAdapter.setIsvouceId(1,bean.getInvHeader());
        for (int j =0;j<odcOrders.getOrderDetails().size();j++){
            odcOrders.setInvoiceId(bean.getId());
            odcOrders.setInvoiceType(bean.getType());
        }
    }

    @Subscriber(mode = ThreadMode.POST, tag = "invoice_1")
    private void mainEventINVOICE1(Object event) {
        isVoice = true;
        VoiceInvoiceBean   bean = ( VoiceInvoiceBean) event;
        odfAdapter.setIsvouceId(0,bean.getInvHeader());
        for (int j =0;j<odcOrders.getOrderDetails().size();j++){
            odcOrders.setInvoiceId(bean.getId());
            odcOrders.setInvoiceType(bean.getType());
        }
    }


    /**
     * 询拆单
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "bind_pay_confirm")
    private void mainEventBindBank(Object event) {
        payZhangQiFragment = PayZhangQiFragment.newInstance(orderPrice,payRequestBean,paymentFlag);
        addFragment(payZhangQiFragment, PAY_TAG);
    }


    /**
     * Closes this screen when the bind_pay_bankCard event arrives.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "bind_pay_bankCard")
    private void mainEventBindBankCard(Object event) {
        killMyself();
    }

    /**
     * Adds the fragment over the pay_fragment container and puts it on the back stack under its
     * tag, so pressing back removes it and shows the order screen again.
     */
    public void addFragment(Fragment fragment, String tag) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(R.id.pay_fragment, fragment, tag);
        ft.addToBackStack(tag);
        ft.commit();
    }

    //微信
    @Override
    public void callBackWXAppPay(PayInfoBean wxpayinfoBean) {
        // 注册APP到微信
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        // The app is registered with the key from resources, then the server-signed fields from
        // PayInfoBean are copied into PayReq unchanged, and the request is sent.
        api.registerApp(getResources().getString(R.string.wx_app_key));
        //封装支付请求参数对象PayReq，准备去发起支付请求
        final PayReq payReq = new PayReq();
        payReq.appId = wxpayinfoBean.getAppid();
        payReq.partnerId = wxpayinfoBean.getPartnerid();
        payReq.prepayId = wxpayinfoBean.getPrepayid();
        payReq.packageValue = wxpayinfoBean.getPackageX();

        payReq.nonceStr = wxpayinfoBean.getNoncestr();
        payReq.timeStamp = wxpayinfoBean.getTimestamp();
        payReq.sign = wxpayinfoBean.getSign();
        //执行支付请求
        api.sendReq(payReq);
       // The activity closes right after sending, so the payment result is not handled on this
       // screen.
       killMyself();
    }

}
