/*
 * Shows a payment panel for one order and turns the user's choice into presenter calls; the
 * results come back through the PayZhangQiContract.View callbacks below. The price, the request
 * bean and a mode flag come from the arguments. Flag 2 shows a password box, flag 1 loads bound
 * bank cards at once, and flag 100 builds a three-entry method list that callBackAPPayInfo may
 * trim or preselect. Fields carry state between callbacks: availableID from callBackAPPayInfo goes
 * out with changPayType, and payReuqestBean gathers agreeid, thpinfo and smscode before bankPay
 * and payConfirm. On success the fragment opens OrderPayStateActivity, then either backs out of or
 * finishes the host, depending on which activity is current.
 */
package zp.com.mvp.ui.fragment;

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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.library.utils.CharacterUtils;
import com.library.utils.ValidatorUtils;
import com.lzj.pass.dialog.PayPassDialog;
import com.lzj.pass.dialog.PayPassView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import zp.com.R;
import zp.com.app.utils.EventBusUtils;
import zp.com.di.component.DaggerPayZhangQiComponent;
import zp.com.di.module.PayZhangQiModule;
import zp.com.mvp.contract.PayZhangQiContract;
import zp.com.mvp.model.api.assemble.PayRequestBean;
import zp.com.mvp.model.api.assemble.PayZhiFuBean;
import zp.com.mvp.model.api.bean.APPayInfoBean;
import zp.com.mvp.model.api.bean.BindBankBean;
import zp.com.mvp.model.api.bean.PayBean;
import zp.com.mvp.model.api.bean.PayInfoBean;
import zp.com.mvp.presenter.PayZhangQiPresenter;
import zp.com.mvp.ui.activity.AddBankCardActivity;
import zp.com.mvp.ui.activity.OrderConfirm2Activity;
import zp.com.mvp.ui.activity.OrderConfirmActivity;
import zp.com.mvp.ui.activity.OrderDescActivity;
import zp.com.mvp.ui.activity.OrderManagerActivity;
import zp.com.mvp.ui.activity.OrderPayStateActivity;
import zp.com.mvp.ui.adapter.BindBankListAdapter;
import zp.com.mvp.ui.adapter.PayZhiFuAdapter;

public class PayZhangQiFragment extends BaseFragment<PayZhangQiPresenter> implements PayZhangQiContract.View {

    /**
     * Only built in mode 100; in every other mode it stays null.
     */
    private PayZhiFuAdapter pzAdapter;
    private PayRequestBean payReuqestBean;
    /**
     * Order amount from the arguments, shown on screen and compared with the available amount in
     * callBackAPPayInfo.
     */
    private double mPrice;
    private List<PayZhiFuBean> beanList = new ArrayList<>();
    private List<BindBankBean> bindList = new ArrayList<>();
    private BindBankListAdapter bindAdapter;
    /**
     * Mode from the arguments, or -1 when the key is missing; callBackAPPayChangType moves it from
     * 100 to 2.
     */
    private int mPaymentFlag;
    /**
     * Stays -1 until callBackAPPayInfo stores an id; changPayType sends whatever value it holds at
     * click time.
     */
    private int availableID = -1;
    private String availablePwd;
    /**
     * The method entry chosen now; while it is null, select_Pay does nothing in mode 100.
     */
    private PayZhiFuBean fuBean;
    /**
     * Only assigned in payView, so callBackPayFail relies on the dialog having been opened there
     * first.
     */
    private PayPassDialog payPassDialog;
    private boolean isSelect = true;
    @BindView(R.id.pay_title)
    TextView payTitle;
    @BindView(R.id.pay_Price)
    TextView payPrice;
    @BindView(R.id.rcy_payList)
    RecyclerView rcyPayList;
    @BindView(R.id.select_Pay)
    Button selectPay;
    @BindView(R.id.pay_pwd)
    EditText payPwd;
    @BindView(R.id.pay_pwd_box)
    LinearLayout payPwdBox;

    /**
     * Stores price, request and flag under the same keys that initData reads back, so the fragment
     * should be created through this method.
     */
    public static PayZhangQiFragment newInstance(double price, PayRequestBean reuqestBean, int payflag) {
        PayZhangQiFragment fragment = new PayZhangQiFragment();
        Bundle args = new Bundle();
        args.putDouble("order_confirm", price);
        args.putSerializable("order_payrequest", reuqestBean);
        args.putInt("orderconfirm_flag", payflag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPayZhangQiComponent
                .builder()
                .appComponent(appComponent)
                .payZhangQiModule(new PayZhangQiModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_pay_zhang_qi, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads the bundle from newInstance; a fragment created without arguments has no bundle
        // here.
        mPrice = getArguments().getDouble("order_confirm");
        payReuqestBean = (PayRequestBean) getArguments().getSerializable("order_payrequest");
        mPaymentFlag = getArguments().getInt("orderconfirm_flag", -1);
        // The price is rounded by CharacterUtils.doubleRound and shown after a "¥ " prefix.
        payPrice.setText(String.format("¥ %s", CharacterUtils.doubleRound(mPrice)));
        intDataType();
    }

    /**
     * Picks the first screen from mPaymentFlag; any flag other than 1, 2 or 100 leaves the list
     * empty and the password box as the layout defines it.
     */
    private void intDataType() {
        if (mPaymentFlag == 2) {
            rcyPayList.setVisibility(View.GONE);
            payPwdBox.setVisibility(View.VISIBLE);
        } else if (mPaymentFlag == 1) {
            // Builds no list here: callBackBindBankSuccess or callBackBindBankFail later puts a
            // bank-card adapter into the same RecyclerView.
            mPresenter.getBindBankState();
        } else {
            if (mPaymentFlag == 100) {
                PayZhiFuBean fuBean = new PayZhiFuBean();
                // onViewClicked and callBackAPPayInfo match these exact title strings, so the
                // texts must stay in step.
                fuBean.setTitles("账期支付");
                fuBean.setTitlesImg(R.mipmap.icon_pay0);
                beanList.add(fuBean);
                PayZhiFuBean fuBean1 = new PayZhiFuBean();
                fuBean1.setTitles("微信支付");
                fuBean1.setTitlesImg(R.mipmap.icon_pay2);
                beanList.add(fuBean1);
                PayZhiFuBean fuBean2 = new PayZhiFuBean();
                fuBean2.setTitles("快捷支付");
                fuBean2.setTitlesImg(R.mipmap.icon_pay3);
                beanList.add(fuBean2);

                // callBackAPPayInfo later edits beanList, the list this adapter is built from, and
                // then notifies pzAdapter.
                mPresenter.getZhangQiPayInfo("" + payReuqestBean.getCode());
                pzAdapter = new PayZhiFuAdapter(beanList);
                ArmsUtils.configRecyclerView(rcyPayList, new LinearLayoutManager(getActivity()));
                rcyPayList.setAdapter(pzAdapter);

                pzAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // singleSelect marks one row, and the clicked entry is kept so select_Pay
                        // knows which method to start.
                        pzAdapter.singleSelect(position);
                        PayZhangQiFragment.this.fuBean = pzAdapter.getData().get(position);
                    }
                });
            }
        }


    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
        getActivity().finish();
    }


    @OnClick({R.id.pay_cancel, R.id.select_Pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_cancel:
                // The way cancel leaves depends on the top activity: the order list and detail
                // screens just go back, while the two confirm screens open the pay-state screen
                // with pay_state 100 and finish.
                Activity activity = AppManager.getAppManager().getCurrentActivity();
                if (activity instanceof OrderManagerActivity) {
                    getActivity().onBackPressed();
                } else if (activity instanceof OrderDescActivity) {
                    getActivity().onBackPressed();
                } else if (activity instanceof OrderConfirmActivity) {
                    Intent intent = new Intent(getActivity(), OrderPayStateActivity.class);
                    intent.putExtra("pay_state", 100);
                    launchActivity(intent);
                    killMyself();
                } else if (activity instanceof OrderConfirm2Activity) {
                    Intent intent = new Intent(getActivity(), OrderPayStateActivity.class);
                    intent.putExtra("pay_state", 100);
                    launchActivity(intent);
                    killMyself();
                } else {
                    getActivity().finish();
                }
                break;
            case R.id.select_Pay:
                // Routes by the chosen entry's title; if no entry is selected, or the flag is 1,
                // the click is ignored.
                if (mPaymentFlag == 100 && fuBean != null) {
                    if (fuBean.getTitles().equals("账期支付")) {
                        // Asks to switch this order to the account-period method; on success
                        // callBackAPPayChangType turns the screen into password mode.
                        mPresenter.changPayType(availableID, payReuqestBean.getCode());
                    } else if (fuBean.getTitles().equals("快捷支付")) {
                        mPresenter.getBindBankState();
                    } else if (fuBean.getTitles().equals("微信支付")) {
                        mPresenter.getWxAppPayInfo("" + payReuqestBean.getCode());
                    }
                } else if (mPaymentFlag == 2) {
                    // In password mode an empty entry or one holding Chinese characters only shows
                    // a toast; any other text is sent with the order code.
                    availablePwd = payPwd.getText().toString();
                    if (!TextUtils.isEmpty(availablePwd)) {
                        if (!ValidatorUtils.isContainChinese(availablePwd)) {
                            mPresenter.postZhangQiPay("" + payReuqestBean.getCode(), availablePwd);
                        } else {
                            ArmsUtils.makeText(getActivity(), "检测到密码包含有中文");
                        }
                    } else {
                        ArmsUtils.makeText(getActivity(), "请输入账期支付密码");
                    }
                }
                break;
        }
    }

    @Override
    public void callBackBindBankSuccess(List<BindBankBean> bindBankBeanList) {
        // Swaps the method list for the returned cards and hides the confirm button, since tapping
        // a card starts payment directly.
        payTitle.setText("选择银行卡");
        selectPay.setVisibility(View.GONE);
        bindAdapter = new BindBankListAdapter(bindBankBeanList);
        ArmsUtils.configRecyclerView(rcyPayList, new LinearLayoutManager(getActivity()));
        rcyPayList.setAdapter(bindAdapter);
        // The footer row leads to adding a card, through finhActivity.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_addbank_view, null);
        bindAdapter.addFooterView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finhActivity();
            }
        });


        bindAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the tapped card's agreeid into the shared request before bankPay; the
                // result comes back in callBackPay.
                payReuqestBean.setAgreeid(bindAdapter.getData().get(position).getAgreeid());
                mPresenter.bankPay(payReuqestBean);
            }
        });
    }

    @Override
    public void callBackBindBankFail() {
        payTitle.setText("选择银行卡");
        selectPay.setVisibility(View.GONE);
        // Binds the empty field list, so only the add-card footer is shown.
        bindAdapter = new BindBankListAdapter(bindList);
        ArmsUtils.configRecyclerView(rcyPayList, new LinearLayoutManager(getActivity()));
        rcyPayList.setAdapter(bindAdapter);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_addbank_view, null);
        bindAdapter.addFooterView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finhActivity();
            }
        });


    }

    @Override
    public void callBackPay(PayBean payBean) {
        // "0000" opens the pay-state screen; "1999" keeps the returned thpinfo and asks for a
        // code; "008" or "2000" shows a processing toast and closes; any other code changes
        // nothing.
        if (payBean.getCode().equals("0000")) {
            Intent payintent = new Intent(getActivity(), OrderPayStateActivity.class);
            launchActivity(payintent);
            killMyself();
        } else if (payBean.getCode().equals("1999")) {
            payReuqestBean.setThpinfo(payBean.getThpinfo());
            payView();
        } else if (payBean.getCode().equals("008") || payBean.getCode().equals("2000")) {
            ArmsUtils.makeText(getActivity(), "交易处理中...");
            killMyself();
        }
    }

    @Override
    public void callBackPayConfirm(PayBean payBean) {
        // Ignores payBean and always goes to the pay-state screen and closes.
        Intent payintent = new Intent(getActivity(), OrderPayStateActivity.class);
        launchActivity(payintent);
        killMyself();
    }

    @Override
    public void callBackPayFail() {
        payPassDialog.dismiss();
    }

    /**
     * The code typed into the dialog becomes smscode on the request, which already holds agreeid
     * and thpinfo, and goes to payConfirm.
     */
    private void payView() {
        payPassDialog = new PayPassDialog(getActivity());
        PayPassView payViewPass = payPassDialog.getPayViewPass();
        payViewPass.setForgetText("");
        payViewPass.setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                payReuqestBean.setSmscode(passContent);
                mPresenter.payConfirm(payReuqestBean);
            }

            @Override
            public void onPayClose() {
                // Closing the dialog is treated like cancel: the pay-state screen opens with
                // pay_state 100.
                Intent intent = new Intent(getActivity(), OrderPayStateActivity.class);
                intent.putExtra("pay_state", 100);
                launchActivity(intent);
                payPassDialog.dismiss();
                killMyself();
            }

            @Override
            public void onPayForget() {
                payPassDialog.dismiss();
            }
        });

    }

    @Override
    public void callBackAPPayInfo(APPayInfoBean payInfoBean) {
        // The id is stored whatever the flag, so a later account-period switch can send it.
        availableID = payInfoBean.getId();
        if (mPaymentFlag == 100) {
            // An account-period entry is removed when the available amount is below the price;
            // otherwise entry 0 is preselected. Reaching the quick-payment entry also preselects
            // entry 0. With price 100 and 50 available, index 0 is removed, leaving WeChat at 0
            // and quick payment at 1; the loop then reaches quick payment at i=1 and preselects
            // the WeChat entry.
            for (int i = 0; i < beanList.size(); i++) {
                if (beanList.get(i).getTitles().equals("账期支付")) {
                    if (payInfoBean.getAvailableAmount() < mPrice) {
                        beanList.remove(i);
                    } else {
                        beanList.get(0).setStatu(true);
                        fuBean = beanList.get(0);
                    }
                } else if (beanList.get(i).getTitles().equals("快捷支付")) {
                    beanList.get(0).setStatu(true);
                    fuBean = beanList.get(0);
                }
            }
            pzAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void callBackAPPayChangType() {
        // Setting the flag to 2 makes the next select_Pay click send the password instead of
        // reading fuBean.
        if (mPaymentFlag == 100) {
            rcyPayList.setVisibility(View.GONE);
            payPwdBox.setVisibility(View.VISIBLE);
            mPaymentFlag = 2;
        }
    }

    @Override
    public void callBackAPPayConfirm() {
        Intent payintent = new Intent(getActivity(), OrderPayStateActivity.class);
        launchActivity(payintent);
        // Backs out on the order list or detail screen and finishes any other host, then posts
        // "notice_zhifu_success" with an empty payload.
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if (activity instanceof OrderManagerActivity) {
            getActivity().onBackPressed();
        } else if (activity instanceof OrderDescActivity) {
            getActivity().onBackPressed();
        } else {
            killMyself();
        }
        EventBusUtils.getInstance().sendEventBus("", "notice_zhifu_success");
    }

    @Override
    public void callBackWXAppPay(PayInfoBean payInfoBean) {
        // Registers with the WeChat SDK using the key from resources, copies each server field
        // into a PayReq, sends it and then backs out of the host.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(getActivity(), null);
        wxapi.registerApp(getResources().getString(R.string.wx_app_key));
        PayReq request = new PayReq();
        request.appId = payInfoBean.getAppid();
        request.partnerId = payInfoBean.getPartnerid();
        request.prepayId = payInfoBean.getPrepayid();
        request.packageValue = payInfoBean.getPackageX();
        request.nonceStr = payInfoBean.getNoncestr();
        request.timeStamp = payInfoBean.getTimestamp();
        request.sign = payInfoBean.getSign();
        wxapi.sendReq(request);
        getActivity().onBackPressed();
    }

    /**
     * On the order list or detail screen this opens add-card and backs out; elsewhere it opens the
     * order list and puts add-card on top of it, then posts "bind_pay_bankCard".
     */
    private void finhActivity() {
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if (activity instanceof OrderManagerActivity) {
            Intent bindintent = new Intent(getActivity(), AddBankCardActivity.class);
            launchActivity(bindintent);
            getActivity().onBackPressed();
        } else if (activity instanceof OrderDescActivity) {
            Intent bindintent = new Intent(getActivity(), AddBankCardActivity.class);
            launchActivity(bindintent);
            getActivity().onBackPressed();
        } else {
            launchActivity(new Intent(getActivity(), OrderManagerActivity.class));
            Intent bindintent = new Intent(getActivity(), AddBankCardActivity.class);
            launchActivity(bindintent);
            EventBusUtils.getInstance().sendEventBus("", "bind_pay_bankCard");
        }
    }
}
