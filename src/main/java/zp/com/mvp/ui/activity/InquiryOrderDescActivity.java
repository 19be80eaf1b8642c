/*
 * Shows one inquiry order's detail and lets the user pick quoted parts, see their total and send
 * them on to order confirmation. The presenter loads the detail and calls back: callBackSuccess
 * redraws the header and seeds orderBodyBean, and callBackInquiryState picks which bottom pay bar
 * to show. The adapter's select callback rebuilds the chosen lines and totals in orderBodyBean.
 * Paying hands that body to the presenter, and its callBackIngToOrderBody result opens the confirm
 * screen. A toolbar filter reloads the detail for one seller or for all, and the shop-chat
 * callback opens a private chat through RongIM.
 */
package zp.com.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.library.utils.CharacterUtils;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

import zp.com.R;
import zp.com.app.utils.AppUtils;
import zp.com.di.component.DaggerInquiryOrderDescComponent;
import zp.com.di.module.InquiryOrderDescModule;
import zp.com.dialog.Dialog;
import zp.com.dialog.InguiryDialog;
import zp.com.mvp.contract.InquiryOrderDescContract;
import zp.com.mvp.model.api.assemble.InquiryToOrderBodyBean;
import zp.com.mvp.model.api.assemble.InquiryToOrderShopBodyBean;
import zp.com.mvp.model.api.bean.InquiryDescBean;
import zp.com.mvp.model.api.bean.InquiryDescOfferDetailListsBean;
import zp.com.mvp.model.api.bean.InquiryDescOrderBean;
import zp.com.mvp.model.api.bean.InquiryDescShopCountListBean;
import zp.com.mvp.model.api.bean.InquiryToOrderBean;
import zp.com.mvp.model.api.bean.PChatServiceBean;
import zp.com.mvp.presenter.InquiryOrderDescPresenter;
import zp.com.mvp.ui.adapter.InquiryOrderDescListAdapter;
import zp.com.mvp.ui.heleper.CommonDataHelper;

/**
 * 询价单详情
 */

public class InquiryOrderDescActivity extends BaseActivity<InquiryOrderDescPresenter> implements InquiryOrderDescContract.View {


    @Inject
    InquiryOrderDescListAdapter adapter;
    @BindView(R.id.rcy_descList)
    RecyclerView rcyDescList;
    @BindView(R.id.iod_payState)
    LinearLayout iodPayState;
    @BindView(R.id.toolbar_save)
    TextView toolbarSave;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Inquiry id from the intent; kept for every reload of the detail and for starting a new
     * inquiry from this one.
     */
    private int id;
    /**
     * Read from the intent only to decide whether initData loads at once; filtered loads take
     * their seller id from the dialog instead.
     */
    private int sellerMerchantId;
    private int urlType;

    /**
     * True until the first callBackSuccess, which is the only time inquiryCompanyList is copied
     * from a response.
     */
    private boolean isLoad = true;
    private int creatorType = 1;
    private InquiryDescBean newDescBean;
    /**
     * Shop list for the filter dialog and for choosing the pay bar; because it comes from the
     * first load only, a filtered reload does not shrink it.
     */
    private List<InquiryDescShopCountListBean> inquiryCompanyList = new ArrayList<>();
    private int inState;
    /**
     * Assigned only in initViewHolder, so the totals that onSelectClick writes land on the bar
     * built by the latest state callback.
     */
    private ViewNormalHolder payNormalHolder;
    private ViewAgainHolder payAgainHolder;
    private ViewTopHolder holder;
    private ViewOHolder payOHolder;
    /**
     * Request body for turning the inquiry into an order: the order number and tax flag come from
     * callBackSuccess, and the detail lines come from onSelectClick.
     */
    private InquiryToOrderBodyBean orderBodyBean = new InquiryToOrderBodyBean();
    /**
     * Running totals for the current selection, recomputed from zero on each selection change.
     */
    private int currentNum;
    private double currentPrice;
    private int isTax;
    private String mShopName;
    private int mChatId;
    /**
     * Set once in initData: 1 when the member type equals the constant tested there, otherwise 2.
     */
    private int mType;
    private Dialog showDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInquiryOrderDescComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .inquiryOrderDescModule(new InquiryOrderDescModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_inquiry_order_desc;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        showDialog = new Dialog(this);
        // Missing extras fall back to -100.
        id = getIntent().getIntExtra("Inq_id", -100);
        sellerMerchantId = getIntent().getIntExtra("Inq_sellerMerchantId", -100);
        urlType = getIntent().getIntExtra("Inq_urlType", -100);
        inState = getIntent().getIntExtra("inq_state", -100);

        // Only an explicit seller merchant id of 0 loads here; with the -100 default, initData
        // sends no request.
        if (sellerMerchantId == 0) { //默认刷新页面
            mPresenter.getInquiryOrderDetail(id, urlType);
        }

        if ("COMPANY_TYPE_JXS".equals(CommonDataHelper.getSingleton().getMemberInfoBean().getMemberType()))
            mType = 1;//jxs
        else
            mType = 2;


        ArmsUtils.configRecyclerView(rcyDescList, new LinearLayoutManager(this));
        rcyDescList.setAdapter(adapter);
        // Callbacks from list rows: a selection change recomputes the order lines, and a shop
        // contact asks the presenter for a chat account.
        adapter.setListener(new InquiryOrderDescListAdapter.OnClickListener() {
            @Override
            public void onSelectClick() {

                // Totals and the line list restart on every call, so they show the current
                // selection rather than a running difference.
                currentPrice = 0;
                currentNum = 0;
                List<InquiryToOrderShopBodyBean> list = new ArrayList<>();
                // Walks every offer of every group in the presenter's list; only offers flagged as
                // selected become order lines.
                for (int i = 0; i < mPresenter.getList().size(); i++) {
                    for (int j = 0; j < mPresenter.getList().get(i).getOfferDetailList().size(); j++) {
                        InquiryDescOfferDetailListsBean bean = mPresenter.getList().get(i).getOfferDetailList().get(j);
                        if (bean.isSelectState()) {

                            InquiryToOrderShopBodyBean orderShopBodybean = new InquiryToOrderShopBodyBean(); //实体   orderDetails

                            orderShopBodybean.setInquiryOrderDetailId(bean.getId());                         //inquiryOrderDetailId
                            orderShopBodybean.setSellerGoodsId(bean.getSellerGoodsId());                     //sellerGoodsId
                            // Missing parts become empty strings so the title never contains null;
                            // an empty brand with title Pad and part X1 gives " Pad X1".
                            String brandName = TextUtils.isEmpty(bean.getBrandName()) ? "" : bean.getBrandName();
                            String title = TextUtils.isEmpty(bean.getTitle()) ? "" : bean.getTitle();
                            String partNumber = TextUtils.isEmpty(bean.getPartNumber()) ? "" : bean.getPartNumber();
                            orderShopBodybean.setTitle(brandName + " " + title + " " + partNumber);          //title
                            // Groups with an image send the offer's stock as the line quantity,
                            // others send its num cast to int; the totals below use num in both
                            // cases.
                            if (mPresenter.getList().get(i).getImage() != null) {
                                orderShopBodybean.setNum(bean.getStock());
                            } else {
                                orderShopBodybean.setNum((int) bean.getNum());
                            }
                            orderShopBodybean.setPrice(bean.getPrice());                                    //price
                            orderShopBodybean.setMerchantId(bean.getMerchantId());                          //每个商品对应的工厂商户
                            orderShopBodybean.setWarranty(bean.getContent());
                            orderShopBodybean.setOfferIsTax(bean.getOfferIsTax());                           //保存含稅水 不含稅水

                            list.add(orderShopBodybean);

                            orderBodyBean.setInquiryOrderDetailList(list);

                            double price = bean.getPrice();
                            double num = bean.getNum();

                            // Example: selecting 12.5 × 2 and 3 × 1 gives currentPrice 28.0 and
                            // currentNum 3; num is added as a double and truncated to int after
                            // each step.
                            currentPrice = currentPrice + CharacterUtils.mul(price, num);  //价格 * 数量
                            currentNum = (int) (currentNum + num);    //数量 累加
                        }
                    }
                }
                // 未选中任何商品时也要更新下单列表
                orderBodyBean.setInquiryOrderDetailList(list);
                payNormalHolder.inqPayNumType.setText(String.format("共计%d件商品", currentNum));
                // The displayed total is rounded through CharacterUtils.doubleRound, while the
                // summed value is kept unrounded.
                payNormalHolder.inqPayPrice.setText(String.format("¥ %s", CharacterUtils.doubleRound(currentPrice)));
            }

            @Override
            public void onShopChatId(int position, int chatId, String shopName) { //联系卖家
                // Keeps the shop name for the chat window; the chat itself opens only when
                // callBackPChatServiceSuccess returns the IM account.
                mShopName = shopName;
                mChatId = chatId;
                mPresenter.getChatService(chatId);
            }

        });


    }

    @Override
    public void showLoading() {
        showDialog.showLoadDialog();
    }

    @Override
    public void hideLoading() {
        showDialog.hidDialog();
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
    public void callBackSuccess(InquiryDescBean bean) {

        // Clearing the old header first keeps each reload from stacking another header row.
        adapter.removeAllHeaderView();

        newDescBean = bean;

        if (isLoad) {
            isLoad = false;
            inquiryCompanyList = bean.getShopCountList();
        }

        // The filter label appears only when more than one shop quoted.
        if (inquiryCompanyList.size() > 1) {
            toolbarSave.setText("筛选");
        }

        InquiryDescOrderBean mInquiryOrderBean = bean.getInquiryOrder();

        toolbarTitle.setText(mInquiryOrderBean.getOrderSn());

        View headerTop = LayoutInflater.from(this).inflate(R.layout.item_ing_order_desc_1, null);
        holder = new ViewTopHolder(headerTop);
        holder.itemOrderDesc.setText(mInquiryOrderBean.getOrderSn());  //订单编号
        isTax = mInquiryOrderBean.getIsTax();
        holder.itemOrderDesc1.setText(mInquiryOrderBean.getIsTax() == 0 ? "不含税价" : "含税价");        //含稅還是不含稅
        // Falls back to the fitting description when the order has no car name.
        String carName = mInquiryOrderBean.getCarName() != null ? mInquiryOrderBean.getCarName() : mInquiryOrderBean.getFittsFor();

        holder.itemOrderDescCar.setText(carName);                  //适用车型
        adapter.addHeaderView(headerTop);

        adapter.setInquiryState(mInquiryOrderBean.getInquiryState());

        // Seeds the order request with this inquiry's number and tax mode before any lines are
        // chosen.
        orderBodyBean.setOrderSn(mInquiryOrderBean.getOrderSn());
        orderBodyBean.setIsTax(mInquiryOrderBean.getIsTax());

    }

    @Override
    public void callBackIngToOrderBody(InquiryToOrderBean bean) {

        // Each order's task flag follows whether its first detail is taxed (isTax == 1); each
        // order needs at least one detail, or get(0) throws.
        for (int i = 0; i < bean.getOrderList().size(); i++) {
            if (bean.getOrderList().get(i).getOrderDetails().get(0).getIsTax() == 1) {
                bean.getOrderList().get(i).setTask(true);
            } else {
                bean.getOrderList().get(i).setTask(false);
            }
        }

        Intent intent = new Intent(this, OrderConfirmActivity.class);
        // The confirm screen gets both the request that was sent and the presenter's response to
        // it.
        intent.putExtra("inq_to_order_request", orderBodyBean);
        intent.putExtra("inq_to_order_bean", bean);
        launchActivity(intent);
    }

    @Override
    public void callBackPChatServiceSuccess(PChatServiceBean bean) {
        // The chat title is the shop name stored by the most recent onShopChatId.
        RongIM.getInstance().startPrivateChat(this, bean.getImAccid(), mShopName);
    }

    //初始化页面
    private void initViewHolder() {


        // All three bars are inflated every time, but at most one is added to iodPayState.
        View itemAgin = LayoutInflater.from(InquiryOrderDescActivity.this).inflate(R.layout.item_pay_agin, null);
        View itemPayNormal = LayoutInflater.from(InquiryOrderDescActivity.this).inflate(R.layout.item_pay_normal, null);
        View itemPayO = LayoutInflater.from(InquiryOrderDescActivity.this).inflate(R.layout.item_pay_overdue, null);


        payAgainHolder = new ViewAgainHolder(itemAgin);
        payNormalHolder = new ViewNormalHolder(itemPayNormal);
        payOHolder = new ViewOHolder(itemPayO);

        // Clearing first keeps a new state callback from leaving the old bar on screen.
        iodPayState.removeAllViews();


        // States 1 and 2 show the normal bar when any shop quoted and the overdue bar otherwise.
        // State 3 shows the re-inquire bar only for source 1, reading newDescBean, which
        // callBackSuccess sets. Any other state leaves the area empty.
        if (inState == 1) {
            if (inquiryCompanyList.size() > 0) {
                iodPayState.addView(itemPayNormal);
            } else {
                iodPayState.addView(itemPayO);
            }
        } else if (inState == 2) {
            if (inquiryCompanyList.size() > 0) {
                iodPayState.addView(itemPayNormal);
            } else {
                iodPayState.addView(itemPayO);
            }
        } else if (inState == 3 && newDescBean.getInquiryOrder().getSource() == 1) {
            iodPayState.addView(itemAgin);
        }


        //支付事件
        itemPayNormal.findViewById(R.id.inq_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks that AppUtils.isFastClick rejects are ignored.
                if (AppUtils.isFastClick()) {

                    Timber.e(new Gson().toJson(orderBodyBean).toString());


                    // Ordering needs at least one selected line; onSelectClick leaves the list
                    // empty rather than stale after everything is deselected.
                    if (orderBodyBean.getInquiryOrderDetailList() != null && orderBodyBean.getInquiryOrderDetailList().size() > 0) {
                        mPresenter.getInquiryToOrder(orderBodyBean);
                    } else {
                        ArmsUtils.makeText(InquiryOrderDescActivity.this, "请选择商品!");

                    }
                }
            }
        });

        itemAgin.findViewById(R.id.inquri_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(InquiryOrderDescActivity.this, AgainPartsActivity.class);
                // Starts a new inquiry from this one's id and closes this screen.
                intent.putExtra("again_ing_id", id);
                launchActivity(intent);
                killMyself();
            }
        });
    }

    @Override
    public void callBackInquiryState(int newState) {


        // The new state must be stored before initViewHolder, which reads inState to choose the
        // bar.
        inState = newState; //状态重新赋值
        initViewHolder();
    }

    @OnClick(R.id.toolbar_save)
    public void onViewClicked() {

        // The dialog lists the shops captured on the first load and reports the chosen seller id.
        new InguiryDialog().showDialog(this, inquiryCompanyList, new InguiryDialog.onClickListener() {
            @Override
            public void getSellerMerchantId(int id) {
                // -1 from the dialog means all shops, and any other value filters by that seller.
                // The qualified this.id is needed because the parameter shadows the field.
                if (id == -1) {  //id刷新
                    mPresenter.getInquiryOrderDetail(InquiryOrderDescActivity.this.id, urlType);
                } else {
                    mPresenter.getInquiryOrderDetail(InquiryOrderDescActivity.this.id, id, urlType);
                }
            }

        });


    }

    /**
     * Runs when an event tagged WX_PAY_FAILURE is posted; it opens the pay state screen with code
     * 100 and closes this one.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "WX_PAY_FAILURE")
    private void mainWXPayFailEvent(Object o) {
        Timber.e("执行了5555555");
        Intent intent = new Intent(this, OrderPayStateActivity.class);
        intent.putExtra("pay_state", 100);
        launchActivity(intent);
        killMyself();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Header holder; ButterKnife.bind fills its fields from the given view, so that view must
     * contain all three ids.
     */
    static class ViewTopHolder {
        @BindView(R.id.item_order_desc)
        TextView itemOrderDesc;
        @BindView(R.id.item_order_desc1)
        TextView itemOrderDesc1;
        @BindView(R.id.item_order_descCar)
        TextView itemOrderDescCar;

        ViewTopHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the re-inquire button of the bar shown for state 3.
     */
    static class ViewAgainHolder {
        @BindView(R.id.inquri_again)
        TextView inquriAgain;

        ViewAgainHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views of the bar shown when no shop quoted in states 1 and 2.
     */
    static class ViewOHolder {
        @BindView(R.id.inq_payNumType_o)
        TextView inqPayNumTypeO;
        @BindView(R.id.inq_payPrice_o)
        TextView inqPayPriceO;
        @BindView(R.id.inq_pay_o)
        TextView inqPayO;
        @BindView(R.id.box)
        LinearLayout box;

        ViewOHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the count, total and pay views that onSelectClick updates and initViewHolder wires to
     * ordering.
     */
    static class ViewNormalHolder {
        @BindView(R.id.inq_payNumType)
        TextView inqPayNumType;

        @BindView(R.id.inq_payPrice)
        TextView inqPayPrice;

        @BindView(R.id.inq_pay)
        TextView inqPay;

        ViewNormalHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
