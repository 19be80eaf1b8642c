/*
 * Lets the user confirm a shop order before paying. initData converts the InquiryToOrderBean
 * passed in the intent into the request odc, which holds one ODCOrdersRequestBean per merchant
 * order with its goods lines. It then shows the orders in OdfAdapter with an address header and
 * asks the presenter for the address list, contact info and, depending on the buy state, the last
 * invoice. Adapter callbacks and event-bus subscribers edit odc and the shown total while the user
 * changes quantities, remarks, delivery, payment mode and invoice. Submitting checks contact,
 * invoice and address in that order before posting odc, and callBackConfirmSuccess routes on
 * paymentFlag to a dialog, WeChat pay or PayZhangQiFragment.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.library.utils.CharacterUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

import zp.com.R;
import zp.com.app.utils.AppUtils;
import zp.com.app.utils.EventBusUtils;
import zp.com.app.widget.HidingScrollListener;
import zp.com.di.component.DaggerOrderConfirm2Component;
import zp.com.di.module.OrderConfirm2Module;
import zp.com.di.module.common.PayModule;
import zp.com.di.module.common.ShopCarToastModule;
import zp.com.dialog.Dialog;
import zp.com.mvp.contract.OrderConfirm2Contract;
import zp.com.mvp.contract.common.PayContract;
import zp.com.mvp.contract.common.ShopCarToastContract;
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
import zp.com.mvp.presenter.OrderConfirm2Presenter;
import zp.com.mvp.presenter.common.PayPresenter;
import zp.com.mvp.presenter.common.ShopCarNumPresenter;
import zp.com.mvp.ui.adapter.OdfAdapter;
import zp.com.mvp.ui.fragment.PayZhangQiFragment;
import zp.com.mvp.ui.heleper.CommonDataHelper;

/**
 * <pre>
 *     des  : 新版商城, 订单确认
 * </pre>
 */
public class OrderConfirm2Activity extends BaseActivity<OrderConfirm2Presenter> implements ShopCarToastContract.ViewNum, PayContract.View, OrderConfirm2Contract.View {


    @BindView(R.id.con_payPrice)
    TextView conPayPrice;
    @BindView(R.id.con_submit)
    TextView conSubmit;
    @BindView(R.id.rcy_orderDesc)
    RecyclerView rcyOrderDesc;
    @BindView(R.id.fab)
    RelativeLayout fab;
    @BindView(R.id.odc_address)
    TextView odcAddress;
    @BindView(R.id.pay_fragment)
    FrameLayout payFragment;
    /**
     * Total shown in con_payPrice and handed to PayZhangQiFragment; it is rebuilt as the sum of
     * every order's goodstotalPrice whenever a quantity or price callback fires.
     */
    private double orderPrice;
    private LinearLayout addAddressBox;
    private TextView addressName, addressDesc;
    private LinearLayout addAddressDescBox;
    private ManagerAddressBean addressBean;
    /**
     * Holds the last order built by the loop in initData; the invoice callbacks and subscribers
     * write invoice id and type onto this one order only.
     */
    private ODCOrdersRequestBean odcOrders;
    private Dialog dialog;
    private ODCODetailsRequestBean odcDetails;
    private InquiryToOrderBean orderBean;
    private OdfAdapter odfAdapter;
    /**
     * Payment mode: 1990 sets paymentType 2, and 1991 or 1992 set paymentType 1. initData leaves
     * the value derived from the last order, and OnChangAccountPayListener overwrites it.
     * callBackConfirmSuccess reads it when paymentFlag is 1.
     */
    private int payManTag;
    private FragmentManager fragmentManager;
    /**
     * Fragment tag and back-stack name used for every PayZhangQiFragment added by addFragment.
     */
    private String PAY_TAG = "payZhangQiFragmentTag";
    private PayZhangQiFragment payZhangQiFragment;
    /**
     * The request posted by postShopCarSubmit; its orders list is index-aligned with
     * orderBean.getOrderList() and with the adapter data.
     */
    private ODCRequestBean odc = new ODCRequestBean();
    private VoiceInvoiceBean invoiceBean = new VoiceInvoiceBean();
    private int paymentFlag;
    private PayRequestBean payRequestBean = new PayRequestBean();
    /**
     * Stays true until callBackContactInfoSuccess reports an existing contact or
     * callBackUpdateContactInfoSuccess runs; while true, submit only opens the contact dialog.
     */
    private boolean isContactIn = true;
    private boolean isVoice = true;// 是否已设置发票信息
    @Inject
    PayPresenter payPresenter;
    @Inject
    ShopCarNumPresenter numPresenter;
    private String buyState;
    /**
     * Stored so that callBackOderTaxPrice knows which order's goods prices to replace with the
     * returned taxed prices.
     */
    private int mChangePosition;//改变位置
    /**
     * Original unit price of each goods line, keyed by order index, so deselecting tax can restore
     * prices after callBackOderTaxPrice has overwritten them.
     */
    private HashMap<Integer, List<OderTaxBean>> map = new HashMap<>();
    /**
     * Turned false if any order carries a source, and passed to the adapter after it is built.
     */
    private boolean showControl = true;

    /**
     * Builds the Dagger component with this activity as the view for the pay, cart-count and
     * order-confirm modules, then injects mPresenter, payPresenter and numPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderConfirm2Component //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .payModule(new PayModule(this))
                .shopCarToastModule(new ShopCarToastModule(this))
                .orderConfirm2Module(new OrderConfirm2Module(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_confirm2; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    private int payType = 0;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        fragmentManager = getSupportFragmentManager();
        dialog = new Dialog(this);
        // The order list arrives as a Serializable extra; buyState tells the order's origin and
        // decides below whether the last invoice is fetched.
        orderBean = (InquiryToOrderBean) getIntent().getSerializableExtra("shopcar_product_list");
        buyState = getIntent().getStringExtra("shopcar_buy_state");
        //获取收货地址
        mPresenter.getAddressList();
        //获取个人信息
        mPresenter.getContactInfo();
        //获取上次开票信息
        if (buyState.equals("4")) {// 判断购买商品的状态
            // Buy state "4" fetches the last invoice only when the whole bean is flagged as taxed
            // (isTax == 1).
            if (orderBean.getIsTax() == 1) {
                mPresenter.getLasttimeVoiceInfo();
            }
        } else if (buyState.equals("1")) {
            // Buy state "1" inspects only the first order; openInvoice values 1 and 3 both trigger
            // the invoice lookup.
            if (orderBean.getOrderList().get(0).getInvoiceConfig().getOpenInvoice() == 1
                    || orderBean.getOrderList().get(0).getInvoiceConfig().getOpenInvoice() == 3) {
                mPresenter.getLasttimeVoiceInfo();

            }
        } else if (buyState.equals("2")) {
            // Buy state "2" scans all orders and requests the last invoice once, at the first
            // order whose openInvoice is 1 or 3; the break prevents duplicate requests.
            for (int i = 0; i < orderBean.getOrderList().size(); i++) {
                if (orderBean.getOrderList().get(i).getInvoiceConfig().getOpenInvoice() == 1
                        || orderBean.getOrderList().get(i).getInvoiceConfig().getOpenInvoice() == 3) {
                    mPresenter.getLasttimeVoiceInfo();
                    break;
                }
            }
        }


        if (orderBean != null) {
            List<ODCOrdersRequestBean> odcList = new ArrayList<>();
            for (int i = 0; i < orderBean.getOrderList().size(); i++) {
                ShopCarFactoryCommpanyBean factoryBean = orderBean.getOrderList().get(i);
                odcOrders = new ODCOrdersRequestBean();
                // An order with a source replaces orderPrice with its own payPrice instead of
                // adding to it, and hides the adapter controls through showControl.
                if (factoryBean.getSource() != null) {
                    odcOrders.setSource(factoryBean.getSource());
                    orderPrice = factoryBean.getPayPrice();
                    showControl = false;
                } else {
                    double pt = factoryBean.getPayPrice();
                    orderPrice = pt + orderPrice;//订单总价
                }

                odcOrders.setPayPrice(factoryBean.getPayPrice());
                odcOrders.setPrice(factoryBean.getPrice());
                odcOrders.setMerchantName(factoryBean.getMerchantName());
                odcOrders.setMerchantId(factoryBean.getMerchantId());
                // periodId is cast to Double, so a positive value selects paymentType 2 with that
                // period; null or non-positive falls back to paymentType 1.
                if (factoryBean.getPeriodId() != null && (Double) factoryBean.getPeriodId() > 0) {
                    odcOrders.setPaymentType(2);
                    odcOrders.setPeriodId(factoryBean.getPeriodId());
                    payManTag = 1990;
                } else {
                    odcOrders.setPaymentType(1);
                    payManTag = 1992;
                }
                odcList.add(odcOrders);
                List<ODCODetailsRequestBean> odcDetailsList = new ArrayList<>();
                int totalGoodsNum = 0;
                double goodstotalPrice = 0;
                // Builds one detail per goods line and keeps running sums; setGoodstotalPrice is
                // rewritten on each pass, so after the loop it holds the full sum.
                for (int j = 0; j < factoryBean.getOrderDetails().size(); j++) {
                    InquiryToOrderProductBean orderDetailsBean = factoryBean.getOrderDetails().get(j);
                    odcDetails = new ODCODetailsRequestBean();// 商品
                    // For example, lines of 2 × 10.0 and 3 × 5.0 give goodstotalPrice 35.0 and
                    // totalGoodsNum 5.
                    goodstotalPrice += orderDetailsBean.getGoodsPrice() * orderDetailsBean.getGoodsNum();
                    odcOrders.setGoodstotalPrice(goodstotalPrice);
                    totalGoodsNum += orderBean.getOrderList().get(i).getOrderDetails().get(j).getGoodsNum();
                    // goodsId is only copied when it is a Double, truncated to int (e.g. 1024.0
                    // becomes 1024); any other type leaves the detail's goodsId unset.
                    if (orderDetailsBean.getGoodsId() instanceof Double) {
                        double goodsId = (double) orderDetailsBean.getGoodsId();
                        int id = (int) goodsId;
                        odcDetails.setGoodsId(id);
                    }
                    odcDetails.setTotalGoodsPrice(orderDetailsBean.getTotalGoodsPrice());
                    odcDetails.setGoodsPrice(orderDetailsBean.getGoodsPrice());
                    odcDetails.setGoodsCode(orderDetailsBean.getGoodsCode());

                    // The order's task flag is overwritten by each line in turn, so it ends up
                    // reflecting the last goods line's isTax; OnChangSelectInvoiceListener reads
                    // this flag.
                    if (orderDetailsBean.getIsTax() == 1) {
                        orderBean.getOrderList().get(i).setTask(true);
                    } else {
                        orderBean.getOrderList().get(i).setTask(false);
                    }
                    odcDetails.setIsTax(orderDetailsBean.getIsTax());
                    odcDetails.setGoodsImage(orderDetailsBean.getGoodsImage());
                    odcDetails.setGoodsNum(orderDetailsBean.getGoodsNum());
                    odcDetails.setGoodsName(orderDetailsBean.getGoodsName());
                    odcDetailsList.add(odcDetails);
                }
                odcOrders.setTotalGoodsNum(totalGoodsNum);
                odcOrders.setOrderDetails(odcDetailsList);//商品集合
            }
            odc.setOrderFrom(buyState);//1的是从詳情過來，2是從購物車過來
            // The member type from CommonDataHelper maps JXS to orderType 1 and XLC to orderType
            // 2; any other type leaves orderType unset.
            String state = CommonDataHelper.getSingleton().getMemberInfoBean().getMemberType();
            if ("COMPANY_TYPE_JXS".equals(state)) {
                odc.setOrderType(1);
            } else if ("COMPANY_TYPE_XLC".equals(state)) {
                odc.setOrderType(2);
            }

            odc.setOrders(odcList);//订单集合
            // doubleRound formats the total for display, e.g. 35.0 shown as "¥ " plus the rounded
            // value.
            conPayPrice.setText(String.format("¥ %s", CharacterUtils.doubleRound(orderPrice)));

            //保存每个订单商品的原始单价
            for (int i = 0; i < orderBean.getOrderList().size(); i++) {
                // Snapshot of the prices as received, taken before any tax lookup can change them
                // in the adapter's shared beans.
                List<OderTaxBean> list = new ArrayList<>();
                for (int j = 0; j < orderBean.getOrderList().get(i).getOrderDetails().size(); j++) {
                    OderTaxBean oderTaxBean = new OderTaxBean();
                    oderTaxBean.setGoodsPrice(orderBean.getOrderList().get(i).getOrderDetails().get(j).getGoodsPrice());
                    list.add(oderTaxBean);
                }
                map.put(i, list);
            }
            // The adapter shares the same ShopCarFactoryCommpanyBean objects as orderBean, so
            // price edits made through getData() are seen by both.
            odfAdapter = new OdfAdapter(orderBean.getOrderList());
            ArmsUtils.configRecyclerView(rcyOrderDesc, new LinearLayoutManager(this));
            rcyOrderDesc.setAdapter(odfAdapter);
            odfAdapter.setShowControl(showControl);
            initViewHolder();
        }

        // Slides the bottom bar (fab) in response to list scrolling.
        rcyOrderDesc.addOnScrollListener(new HidingScrollListener() {
            @Override
            public void onHide() {
                // Returns the bar to its laid-out position.
                fab.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2)).start();
            }

            @Override
            public void onShow() {
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                float screenDensity = displayMetrics.density;
                int screenWidth = displayMetrics.widthPixels;
                int screenHeight = displayMetrics.heightPixels;
                // Moves the bar down by the screen height minus its own height, which places it
                // below the visible area.
                fab.animate().translationY(screenHeight - fab.getHeight()).setInterpolator(new AccelerateInterpolator(2)).start();
            }
        });

    }

    /**
     * Inflates the list header holding the address views and wires the adapter callbacks that keep
     * odc and the displayed total in step with user edits.
     */
    private void initViewHolder() {
        View rcyHeader = LayoutInflater.from(this).inflate(R.layout.item_order_confirm_header, null);
        odfAdapter.setHeaderView(rcyHeader);

        addAddressBox = rcyHeader.findViewById(R.id.odf_selectAddress_box);
        addressName = rcyHeader.findViewById(R.id.odf_NameandPhone);
        addressDesc = rcyHeader.findViewById(R.id.odf_address);
        addAddressDescBox = rcyHeader.findViewById(R.id.odf_address_desc_box);//收货地址信息盒子

        //跳转地址管理,选取收货地址
        addAddressBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both header boxes open the address picker with the extra 10001; mainEvent below
                // applies an address posted under the tag select_address.
                Intent intent = new Intent(OrderConfirm2Activity.this, ReceivingAddressActivity.class);
                intent.putExtra("odf_select_address", 10001);
                launchActivity(intent);
            }
        });
        addAddressDescBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderConfirm2Activity.this, ReceivingAddressActivity.class);
                intent.putExtra("odf_select_address", 10001);
                launchActivity(intent);
            }
        });
        odfAdapter.setEditListener(new OdfAdapter.onOrderListener() {
            @Override
            public void callBackText(int position, String str) {
                // The remark goes to the order at index position - 1, e.g. position 2 updates
                // order 1; the other orders are set to their own current remark, which leaves them
                // unchanged.
                for (int k = 0; k < odc.getOrders().size(); k++) {
                    if (k == position - 1) {
                        odc.getOrders().get(k).setPayRemark(str);
                    } else {
                        odc.getOrders().get(k).setPayRemark(odc.getOrders().get(k).getPayRemark());
                    }
                }
            }

            // Unlike the remark and pay callbacks, this one uses position directly as the order
            // index.
            @Override
            public void callBackDistributionType(int position, int type) {
                //回传配送方式
                odc.getOrders().get(position).setDistributionType(type);
            }

            // Recomputes the line totals of one order after a quantity change, then that order's
            // counts and prices, and finally the grand total across all orders.
            @Override
            public void currentTotalPrice(int currentOrderPosition, int currentOrderDetailPosition, int goodsNum) {
                //传入最顶端类中的位置、传入第二层类中的位置
                for (int i = 0; i < odc.getOrders().size(); i++) {
                    if (i == currentOrderPosition) {
                        for (int j = 0; j < odc.getOrders().get(i).getOrderDetails().size(); j++) {
                            double totalPrice = 0;
                            if (j == currentOrderDetailPosition) {
                                odc.getOrders().get(i).getOrderDetails().get(j).setGoodsNum(goodsNum);
                                // For example, goodsNum 3 at goodsPrice 10.5 gives totalGoodsPrice
                                // 31.5; the other lines are recomputed from their stored quantity.
                                totalPrice = goodsNum * odc.getOrders().get(i).getOrderDetails().get(j).getGoodsPrice();
                                odc.getOrders().get(i).getOrderDetails().get(j).setTotalGoodsPrice(totalPrice);
                            } else {
                                totalPrice = odc.getOrders().get(i).getOrderDetails().get(j).getGoodsNum() * odc.getOrders().get(i).getOrderDetails().get(j).getGoodsPrice();
                                odc.getOrders().get(i).getOrderDetails().get(j).setTotalGoodsPrice(totalPrice);
                            }
                        }
                    }
                }

                // Sums the refreshed line totals of the changed order only; other orders keep
                // their stored values.
                double xgzj = 0;//选购总金额
                for (int i = 0; i < odc.getOrders().size(); i++) {//i代表一级级数
                    if (i == currentOrderPosition) {
                        int goodsActNum = 0;
                        for (int j = 0; j < odc.getOrders().get(i).getOrderDetails().size(); j++) {//j代表二级级数
                            Timber.e("再次遍历循环》选购总金额：" + odc.getOrders().get(i).getOrderDetails().get(j).getTotalGoodsPrice() + " 获取金额" + odc.getOrders().get(i).getOrderDetails().get(j).getTotalGoodsPrice());
                            xgzj += odc.getOrders().get(i).getOrderDetails().get(j).getTotalGoodsPrice();
                            // A line with quantity 0 is counted as one item, so quantities 0 and 2
                            // give totalGoodsNum 3.
                            int goodsCount = odc.getOrders().get(i).getOrderDetails().get(j).getGoodsNum() == 0 ? 1 : odc.getOrders().get(i).getOrderDetails().get(j).getGoodsNum();
                            goodsActNum += goodsCount;
                        }
                        odc.getOrders().get(i).setTotalGoodsNum(goodsActNum);//更新商品件数
                        // payPrice and price are stored rounded through doubleRound and parsed
                        // back, while goodstotalPrice keeps the unrounded sum.
                        odc.getOrders().get(i).setPayPrice(Double.parseDouble(CharacterUtils.doubleRound(xgzj)));//更新实付总金额
                        odc.getOrders().get(i).setPrice(Double.parseDouble(CharacterUtils.doubleRound(xgzj)));//更新实付总金额
                        odc.getOrders().get(i).setGoodstotalPrice(xgzj);//更新这一父级页面的总价
                    }
                }


                // The grand total is the sum of goodstotalPrice over all orders, so an order with
                // a source no longer stands alone as it did in initData.
                orderPrice = 0;//初始化
                for (int i = 0; i < odc.getOrders().size(); i++) {//i代表一级级数
                    double pt = odc.getOrders().get(i).getGoodstotalPrice();
                    orderPrice = pt + orderPrice;
                }
                conPayPrice.setText(String.format("¥ %s", CharacterUtils.doubleRound(orderPrice)));


            }

            // Changes the payment type of the order at index position - 1; the other orders are
            // rewritten with their own type.
            @Override
            public void OnChangAccountPayListener(int position, int payTag) {
                // payManTag is set for the whole page, whichever order triggered the change.
                payManTag = payTag;
                for (int i = 0; i < odc.getOrders().size(); i++) {
                    if (i == position - 1) {
                        // 1990 maps to paymentType 2, 1991 and 1992 both to paymentType 1; any
                        // other tag leaves the order untouched.
                        if (payTag == 1990) {
                            odc.getOrders().get(i).setPaymentType(2);

                        } else if (payTag == 1991) {
                            odc.getOrders().get(i).setPaymentType(1);

                        } else if (payTag == 1992) {
                            odc.getOrders().get(i).setPaymentType(1);
                        }
                    } else {
                        odc.getOrders().get(i).setPaymentType(odc.getOrders().get(i).getPaymentType());
                    }
                }
            }

            // Switches tax pricing for one order. Selecting restores the saved original prices and
            // attaches invoiceBean. Deselecting asks the presenter for taxed prices and clears the
            // invoice.
            @Override
            public void OnChangSelectInvoiceListener(int position, boolean isSelectvoice, int type) {
                mChangePosition = position;

                // An order whose task flag is false marks the invoice as set, so submit is not
                // blocked for it.
                boolean isTax = odfAdapter.getItem(position).isTask();
                Log.d("test1", isTax + "");
                if (!isTax) {
                    isVoice = true;
                }

                if (isSelectvoice) {
                    List<InquiryToOrderProductBean> orderDetails = odfAdapter.getData().get(position).getOrderDetails();
                    // Restores prices from the snapshot by line index; map.get(position) must
                    // exist, so position here is an order index without header offset.
                    for (int i = 0; i < map.get(position).size(); i++) {
                        orderDetails.get(i).setGoodsPrice(map.get(position).get(i).getGoodsPrice());
                    }
                    odfAdapter.getProductDescAdapter().notifyDataSetChanged();

                    // The invoice is attached to the order at mChangePosition.
                    odc.getOrders().get(mChangePosition).setInvoiceId(invoiceBean.getId());
                    odc.getOrders().get(mChangePosition).setInvoiceType(invoiceBean.getType());
                } else {

                    // Joins the current unit prices with commas, e.g. 10.0 and 5.5 become
                    // "10.0,5.5," and the substring drops the trailing comma before the call.
                    List<InquiryToOrderProductBean> orderDetails = odfAdapter.getData().get(position).getOrderDetails();
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < orderDetails.size(); i++) {
                        buffer.append(orderDetails.get(i).getGoodsPrice() + ",");
                    }
                    String strInvoice = buffer.toString();
                    mPresenter.getAppTaxIne(strInvoice.substring(0, strInvoice.length() - 1), 0, type);

                    // The invoice is cleared from the order at mChangePosition.
                    odc.getOrders().get(mChangePosition).setInvoiceId(null);
                    odc.getOrders().get(mChangePosition).setInvoiceType(null);
                }
            }

            @Override
            public void OnChangePriceListener(int position, double goodstotalPrice, int totalGoodsNum, double Price, double payPrice) {
                for (int i = 0; i < odc.getOrders().size(); i++) {
                    if (i == position) {
                        for (int j = 0; j < odc.getOrders().get(i).getOrderDetails().size(); j++) {
                            // Copies the adapter's current unit prices into the request lines of
                            // the order at position.
                            odc.getOrders().get(i).getOrderDetails().get(j).setGoodsPrice(odfAdapter.getData().get(position).getOrderDetails().get(j).getGoodsPrice());
                            int goodsNum = odc.getOrders().get(i).getOrderDetails().get(j).getGoodsNum();
                            double goodsPrice = odc.getOrders().get(i).getOrderDetails().get(j).getGoodsPrice();
                        }
                    }
                }
                //更改实际支付价格显示（该页所有）
                odc.getOrders().get(position).setGoodstotalPrice(goodstotalPrice);
                // The totals come straight from the adapter's arguments, then the grand total is
                // rebuilt from every order's goodstotalPrice as in currentTotalPrice.
                odc.getOrders().get(position).setTotalGoodsNum(totalGoodsNum);
                odc.getOrders().get(position).setPayPrice(payPrice);
                odc.getOrders().get(position).setPrice(Price);
                orderPrice = 0;//初始化
                for (int i = 0; i < odc.getOrders().size(); i++) {//i代表一级级数
                    double pt = odc.getOrders().get(i).getGoodstotalPrice();
                    orderPrice = pt + orderPrice;
                }
                conPayPrice.setText(String.format("¥ %s", CharacterUtils.doubleRound(orderPrice)));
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

    /**
     * Logs odc as JSON, then submits only when AppUtils.isFastClick() returns true.
     */
    @OnClick(R.id.con_submit)
    public void onViewClicked() {
        Timber.e( new Gson().toJson(odc));
        if (AppUtils.isFastClick()) {
            // Contact info is checked first; until it is known, each tap reopens the contact
            // dialog and nothing is posted.
            if (isContactIn) {
                dialog.showContactInfo(new Dialog.OnSaveContactInfoListener() {
                    @Override
                    public void onSaveClick(String name, String phone) {
                        //保存联系人信息
                        mPresenter.updateContactInfo(name, phone);
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
            } else {
                // isVoice is false only after callBackgetLasttimeFail, and any invoice event or a
                // non-taxed order selection sets it back to true.
                if (isVoice) {
                    // A memberAddressId above 0 is set only by callBackAddressSuccess or
                    // mainEvent, so with no address the user only gets a prompt.
                    if (odc.getMemberAddressId() > 0) {
                        mPresenter.postShopCarSubmit(odc);
                    } else {
                        ArmsUtils.makeText(this, "请添加收货地址信息~~");
                    }
                } else {
                    ArmsUtils.makeText(this, "您还未设置发票信息~");
                }
            }

        }
    }

    /**
     * Routes the created order to payment. The order group code is kept in payRequestBean for the
     * pay fragment. paymentFlag 0 means the orders must be paid one by one, 1 uses payManTag, and
     * 2 always opens PayZhangQiFragment.
     */
    @Override
    public void callBackConfirmSuccess(OrderConfirmBean bean) {

        payRequestBean.setCode(bean.getOrderGroupCode());
        paymentFlag = bean.getPaymentFlag();
        Log.d("购拆单", paymentFlag + "");
        //跳转支付确认页面
        if (paymentFlag == 0) {
            // Both buttons leave this page after launching the next one: the left one opens
            // OrderPayStateActivity with pay_state 100, the right one opens the order list with
            // orderconfirm_wait_pay 1.
            new Dialog(this).showDialog("提示", "您的订单存在多种支付方式，需要单独支付哦！", "取消", "确认", new Dialog.OnDialogListener() {
                @Override
                public void onLeftClick() {
                    Intent intent = new Intent(OrderConfirm2Activity.this, OrderPayStateActivity.class);
                    intent.putExtra("pay_state", 100);
                    launchActivity(intent);
                    killMyself();
                }

                @Override
                public void onRightClick() {
                    Intent intent = new Intent(OrderConfirm2Activity.this, OrderManagerActivity.class);
                    intent.putExtra("orderconfirm_wait_pay", 1);
                    launchActivity(intent);
                    killMyself();
                }
            });
        } else if (paymentFlag == 1) {
            // With paymentFlag 1, tag 1991 requests WeChat pay parameters (handled in
            // callBackWXAppPay) and 1992 opens the fragment; 1990 starts neither here.
            if (payManTag == 1991) {
                payPresenter.getWxAppPayInfo(bean.getOrderGroupCode());

            } else if (payManTag == 1992) {
                payZhangQiFragment = PayZhangQiFragment.newInstance(orderPrice, payRequestBean, paymentFlag);
                addFragment(payZhangQiFragment, PAY_TAG);
            }
        } else if (paymentFlag == 2) {
            payZhangQiFragment = PayZhangQiFragment.newInstance(orderPrice, payRequestBean, paymentFlag);
            addFragment(payZhangQiFragment, PAY_TAG);
        }
        //移除购物车缓存
        if (buyState.equals("2")) {
            // Orders from the cart (state "2") post an empty event under shopcar_goods_list, and
            // the cart count is refreshed for every state.
            EventBusUtils.getInstance().sendEventBus("", "shopcar_goods_list");
        }

        numPresenter.getShopCarNum();
    }

    /**
     * Applies the last used invoice. invoiceBean is kept for later invoice selections, and the
     * adapter shows the company name at the given position.
     */
    @Override
    public void callBackgetLasttimeSuccess(int position, VoiceInvoiceBean info) {
        isVoice = true;
        // odcOrders is null when initData built no orders, in which case the page shows a message
        // and closes.
        if (odcOrders != null) {
            //开过票
            invoiceBean = info;
            odfAdapter.setIsvouceId(position, info.getCompanyName());
            // The loop writes the same id and type once per goods line, so the result is those two
            // values on odcOrders only.
            for (int i = 0; i < odcOrders.getOrderDetails().size(); i++) {
                odcOrders.setInvoiceId(info.getId());
                odcOrders.setInvoiceType(info.getType());
            }
        } else {
            ArmsUtils.makeText(this, "当前商品已下架，详询店家！");
            killMyself();
        }
    }

    /**
     * Marks the invoice as not set, which makes onViewClicked stop at the invoice prompt.
     */
    @Override
    public void callBackgetLasttimeFail() {
        //没开过票,标记为未设置发票信息
        isVoice = false;
        Log.d("test2", isVoice + "");
    }


    /**
     * Uses the first address in the list as the default, filling the header and the bottom bar and
     * setting memberId and memberAddressId on odc; an empty list leaves the add-address box
     * visible.
     */
    @Override
    public void callBackAddressSuccess(ManagerAddressListBean bean) {
        if (bean != null && bean.getMemberAddresstList().size() > 0) {
            addAddressBox.setVisibility(View.GONE);
            addAddressDescBox.setVisibility(View.VISIBLE);
            ManagerAddressBean managerAddressBean = bean.getMemberAddresstList().get(0);
            addressName.setText(String.format("%s %s", managerAddressBean.getName(), managerAddressBean.getPhone()));
            String address = managerAddressBean.getProvinceName() + " " + managerAddressBean.getCityName() + " " + managerAddressBean.getAreaName() + " " + managerAddressBean.getAdressLine();
            addressDesc.setText(address);
            setAddress(address);

            odc.setMemberId(managerAddressBean.getMemberId());
            odc.setMemberAddressId(managerAddressBean.getId());
        }
    }

    private void setAddress(String address) {
        odcAddress.setText(address);
    }

    /**
     * Writes the returned prices by line index into the order at mChangePosition; an empty list
     * changes nothing, and the list needs at least as many entries as that order has lines.
     */
    @Override
    public void callBackOderTaxPrice(List<OderTaxBean> oderTaxBean) {
        if (oderTaxBean.size() > 0) {
            for (int i = 0; i < odfAdapter.getData().size(); i++) {
                if (i == mChangePosition) {
                    for (int j = 0; j < odfAdapter.getData().get(mChangePosition).getOrderDetails().size(); j++) {
                        odfAdapter.getData().get(mChangePosition).getOrderDetails().get(j).setGoodsPrice(oderTaxBean.get(j).getGoodsPrice());
                    }
                }
            }
            odfAdapter.notifyDataSetChanged();
        }
    }

    /**
     * An existing contact clears isContactIn; otherwise the save dialog opens at once, and a
     * successful save clears it through callBackUpdateContactInfoSuccess.
     */
    @Override
    public void callBackContactInfoSuccess(ContactInfoBean bean) {
        //true 当前已设置联系信息
        if (bean.isHasContact()) {
            isContactIn = false;
        } else {
            //不存在联系信息,弹窗提示设置
            dialog.showContactInfo(new Dialog.OnSaveContactInfoListener() {
                @Override
                public void onSaveClick(String name, String phone) {
                    //保存联系人信息
                    mPresenter.updateContactInfo(name, phone);
                }

                @Override
                public void onCancelClick() {
                }
            });
        }

    }

    @Override
    public void callBackUpdateContactInfoSuccess() {
        isContactIn = false;
    }


    /**
     * Replaces the shown address with the one posted under select_address; the object is cast to
     * ManagerAddressBean, and its id becomes the memberAddressId checked on submit.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "select_address")
    private void mainEvent(Object bean) {
        addAddressBox.setVisibility(View.GONE);
        addAddressDescBox.setVisibility(View.VISIBLE);
        addressBean = (ManagerAddressBean) bean;
        addressName.setText(String.format("%s %s", addressBean.getName(), addressBean.getPhone()));
        String address = addressBean.getProvinceName() + " " + addressBean.getCityName() + " " + addressBean.getAreaName() + " " + addressBean.getAdressLine();
        addressDesc.setText(address);
        setAddress(address);
        odc.setMemberId(addressBean.getMemberId());
        odc.setMemberAddressId(addressBean.getId());

    }

    /**
     * An invoice posted under invoice_0 is shown at adapter position 1 and attached to odcOrders,
     * and it marks the invoice as set.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "invoice_0")
    private void mainEventINVOICE0(Object bean) {
        isVoice = true;
        VoiceInvoiceBean invoiceBean = (VoiceInvoiceBean) bean;
        odfAdapter.setIsvouceId(1, invoiceBean.getInvHeader());
        for (int i = 0; i < odcOrders.getOrderDetails().size(); i++) {
            odcOrders.setInvoiceId(invoiceBean.getId());
            odcOrders.setInvoiceType(invoiceBean.getType());
        }
    }

    /**
     * An invoice posted under invoice_1 is shown at adapter position 0; otherwise it works like
     * invoice_0.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "invoice_1")
    private void mainEventINVOICE1(Object bean) {
        isVoice = true;
        VoiceInvoiceBean invoiceBean = (VoiceInvoiceBean) bean;
        odfAdapter.setIsvouceId(0, invoiceBean.getInvHeader());
        for (int i = 0; i < odcOrders.getOrderDetails().size(); i++) {
            odcOrders.setInvoiceId(invoiceBean.getId());
            odcOrders.setInvoiceType(invoiceBean.getType());
        }
    }


    //    绑定支付方式通知后，显示支付页面
    @Subscriber(mode = ThreadMode.MAIN, tag = "bind_pay_confirm")
    private void mainEventBindBank(Object bean) {
        // Opens the pay fragment with the current total, order code and paymentFlag once binding
        // of a payment method is reported.
        payZhangQiFragment = PayZhangQiFragment.newInstance(orderPrice, payRequestBean, paymentFlag);
        addFragment(payZhangQiFragment, PAY_TAG);
    }

    //    绑定银行卡之后，返回
    @Subscriber(mode = ThreadMode.MAIN, tag = "bind_pay_bankCard")
    private void mainEventBindBankCard(Object bean) {
        // Closes this page when a bank card binding is reported.
        killMyself();
    }


    /**
     * Adds the fragment over the pay_fragment container and records it on the back stack under the
     * same tag, so Back removes it and returns to the order page.
     */
    public void addFragment(Fragment fragment, String tag) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.pay_fragment, fragment, tag);
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();

    }

    /**
     * Stores the new cart count under shopcar_home_toast_refresh and posts it under the same tag
     * so the badge can refresh.
     */
    @Override
    public void callBackNumSuccestt(int shopCarNum) {
        //缓存数量,刷新角标
        DataHelper.setIntergerSF(this, "shopcar_home_toast_refresh", shopCarNum);
        EventBusUtils.getInstance().sendEventBus(shopCarNum, "shopcar_home_toast_refresh");
    }

    /**
     * Starts WeChat payment from the server's prepay data and then closes the page; the payment
     * result is not handled in this activity.
     */
    @Override
    public void callBackWXAppPay(PayInfoBean info) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        // The app is registered with the key from string resources before the request is sent;
        // each PayReq field is copied unchanged from PayInfoBean.
        api.registerApp(getResources().getString(R.string.wx_app_key));
        PayReq req = new PayReq();
        req.appId = info.getAppid();
        req.partnerId = info.getPartnerid();
        req.prepayId = info.getPrepayid();
        req.packageValue = info.getPackageX();
        req.nonceStr = info.getNoncestr();
        req.timeStamp = info.getTimestamp();
        req.sign = info.getSign();
        api.sendReq(req);
        killMyself();
    }


}
