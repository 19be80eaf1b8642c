/*
 * Collects cardholder details for a bank card that the previous screen passed in, requests an SMS
 * code through the presenter, and confirms the binding with that code. initData reads the card
 * check result and card number from the intent and seeds a single request bean. checkData re-reads
 * and validates the form on every click and copies the values into that bean. The send button
 * chooses a first send or a resend from firsSend, which the presenter's callback sets. Each SMS
 * callback stores any returned info in the bean and starts a 60-second countdown on the send
 * button. Confirmation posts a bind_pay_confirm event and closes the page.
 */
package zp.com.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.library.utils.IDCardUtils;
import com.library.utils.ValidatorUtils;
import com.library.widget.timer.CountdownTimer;

import zp.com.R;
import zp.com.app.utils.EventBusUtils;
import zp.com.app.utils.GlideUtils;
import zp.com.di.component.DaggerBindBankCardComponent;
import zp.com.di.module.BindBankCardModule;
import zp.com.mvp.contract.BindBankCardContract;
import zp.com.mvp.model.api.assemble.BindBankRequestBean;
import zp.com.mvp.model.api.bean.BankCheckBean;
import zp.com.mvp.presenter.BindBankCardPresenter;

/**
 * bank_bean 获取银行卡得vo
 * bank_cardid 获取银行卡id
 * bind_pay_confirm 更新成功
 */
public class BindBankCardActivity extends BaseActivity<BindBankCardPresenter> implements BindBankCardContract.View {


    @BindView(R.id.card_Img)
    ImageView cardImg;
    @BindView(R.id.card_type)
    TextView cardType;
    @BindView(R.id.card_number)
    TextView cardNumber;
    @BindView(R.id.card_name)
    EditText cardName;
    @BindView(R.id.card_cardId)
    EditText cardCardId;
    @BindView(R.id.card_phone)
    EditText cardPhone;
    @BindView(R.id.card_code)
    EditText veiryCode;
    @BindView(R.id.card_send)
    TextView cardSend;
    @BindView(R.id.card_bind)
    Button cardBind;
    @BindView(R.id.card_xyk_cvv)
    EditText cardXykCvv;
    @BindView(R.id.card_xyk_date)
    EditText cardXykDate;
    @BindView(R.id.card_xyk_box)
    LinearLayout cardXykBox;

    /**
     * Card check result from the intent; its card type decides the label and whether CVV and
     * expiry date are required.
     */
    private BankCheckBean bankCheckBean;
    private String mBankCardId;
    private String mCardName;
    private String mCardId;
    private String mCardPhone;
    private String mCode;
    private String mCvv2;
    private String mCvv2Date;
    private CountdownTimer showCountDownTimer;

    /**
     * One request bean shared by send, resend and confirm, so fields set by earlier calls persist
     * into later requests.
     */
    private BindBankRequestBean bean = new BindBankRequestBean();
    /**
     * Zero until callBackApplyBindBank stores the presenter's sendState; zero selects
     * applyBindBank, and any other value selects sendAgainCode.
     */
    private int firsSend = 0;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBindBankCardComponent
                .builder()
                .appComponent(appComponent)
                .bindBankCardModule(new BindBankCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_bind_banck_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        showCountDownTimer = new CountdownTimer();
        // Precondition: the intent carries bank_bean with a non-null card type, because
        // getCardType is dereferenced directly below.
        bankCheckBean = (BankCheckBean) getIntent().getSerializableExtra("bank_bean");

        mBankCardId = getIntent().getStringExtra("bank_cardid");

        // DC hides the credit-card box and labels the card as debit; CC and SCC keep the box
        // visible; any other type leaves the label unchanged.
        if (bankCheckBean.getCardType().equals("DC")) {
            //借记
            cardXykBox.setVisibility(View.GONE);
            cardType.setText("储蓄卡");
        } else if (bankCheckBean.getCardType().equals("CC")) {
            //贷记
            cardType.setText("信用卡");
        } else if (bankCheckBean.getCardType().equals("SCC")) {
            //准贷记
            cardType.setText("准贷记卡");
        }
        cardNumber.setText(mBankCardId);

        // The account type is set once here; the other identity fields are filled by checkData.
        bean.setAccttype(bankCheckBean.getCardType());


        GlideUtils.loadBankImage(this, bankCheckBean.getBankCode(), cardImg);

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
        finish();
    }


    @OnClick({R.id.card_bind, R.id.card_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.card_bind:
                //开始绑卡
                if (checkData()) {
                    // mCode was just read by checkData; only a value that ValidatorUtils.isNumeric
                    // accepts is sent, otherwise the empty-code message is shown.
                    if (ValidatorUtils.isNumeric(mCode)) {

                        bean.setSmscode(mCode);
                        // Defaults the third-party info to an empty string when no SMS callback
                        // has supplied a value yet.
                        if (bean.getThpinfo() == null) {
                            bean.setThpinfo("");
                        }
                        mPresenter.applyBindBnakConfirm(bean);
                    } else {
                        ArmsUtils.makeText(this, "验证码不能为空");
                    }
                }
                break;
            case R.id.card_send:

                // Sending an SMS also requires the whole form to pass, since the SMS request
                // carries the bean's identity fields.
                if (checkData()) {
                    //发短信/重发短信
                    if (firsSend == 0) {
                        mPresenter.applyBindBank(bean);
                    } else {
                        mPresenter.sendAgainCode(bean);
                    }
                }
                break;
        }
    }

    private boolean checkData() {
        // The fields are read again on every call, so the latest edits are the ones validated and
        // sent.
        mCardName = cardName.getText().toString();
        mCardId = cardCardId.getText().toString();
        mCode = veiryCode.getText().toString();
        mCvv2 = cardXykCvv.getText().toString();
        mCvv2Date = cardXykDate.getText().toString();


        if (TextUtils.isEmpty(mCardName)) {
            ArmsUtils.makeText(this, "姓名不能为空");
            return false;
        }

        // The name must pass ValidatorUtils.isContainChinese, checked after the empty check.
        if (!ValidatorUtils.isContainChinese(mCardName)) {
            ArmsUtils.makeText(this, "请输入汉字姓名");
            return false;
        }

        if (TextUtils.isEmpty(mCardId)) {
            ArmsUtils.makeText(this, "身份证号不能为空");
            return false;
        } else {
            if (!IDCardUtils.IDCardValidate(mCardId)) {
                ArmsUtils.makeText(this, "请输入正确的身份证号");
                return false;
            }
        }

        // CVV and expiry date are required and copied only for CC; for the other types the bean
        // keeps whatever CVV fields it already has.
        if (bankCheckBean.getCardType().equals("CC")) {
            if (TextUtils.isEmpty(mCvv2)) {
                ArmsUtils.makeText(this, "信用卡CVV不能为空");
                return false;
            }

            if (TextUtils.isEmpty(mCvv2Date)) {
                ArmsUtils.makeText(this, "信用卡有效日期不能为空");
                return false;
            }

            bean.setCvv2(mCvv2);
            bean.setValiddate(mCvv2Date);

        }


        mCardPhone = cardPhone.getText().toString();
        if (TextUtils.isEmpty(mCardPhone)) {
            ArmsUtils.makeText(this, "手机号不能为空");
            return false;
        }
        if (!ValidatorUtils.isMobile(mCardPhone)) {
            ArmsUtils.makeText(this, "请输入正确的手机号");
            return false;
        }


        // The bean is written only after every check passes, so a failed check leaves the values
        // from the last successful check in place.
        bean.setAcctname(mCardName);
        // The account number comes from the intent extra, not from an input field.
        bean.setAcctno(mBankCardId);
        bean.setIdno(mCardId);
        bean.setMobile(mCardPhone);


        return true;
    }


    @Override
    public void callBackApplyBindBank(int sendState, String data) {
        // Stores the presenter's state; a non-zero value makes the next send button click call
        // sendAgainCode.
        firsSend = sendState;


        // Empty data keeps the previously stored third-party info instead of clearing it.
        if (!TextUtils.isEmpty(data)) {
            bean.setThpinfo(data);
        }


        // Counts down 60 seconds with the button disabled and showing the remaining seconds, then
        // re-enables it with its original label.
        showCountDownTimer.showCountDownTimer(60, new CountdownTimer.CountdownTimerListener() {
            @Override
            public void onTiming(int time) {
                cardSend.setEnabled(false);
                cardSend.setText("已发送" + time + "秒");
            }

            @Override
            public void onEnd() {
                cardSend.setEnabled(true);
                cardSend.setText("获取验证码");
            }
        });


    }

    @Override
    public void callBackAgainSendSms(String data) {

        if (!TextUtils.isEmpty(data)) {
            bean.setThpinfo(data);
        }

        // Uses the same 60-second countdown as the first send.
        showCountDownTimer.showCountDownTimer(60, new CountdownTimer.CountdownTimerListener() {
            @Override
            public void onTiming(int time) {
                cardSend.setEnabled(false);
                cardSend.setText("已发送" + time + "秒");
            }

            @Override
            public void onEnd() {
                cardSend.setEnabled(true);
                cardSend.setText("获取验证码");
            }
        });


    }

    /**
     * 绑卡成功后发送 bind_pay_confirm 事件并关闭页面
     */
    @Override
    public void callBackapplyBindBnakConfirm(String data) {
        // The presenter's result is posted under the tag bind_pay_confirm before the page closes.
        EventBusUtils.getInstance().sendEventBus(data, "bind_pay_confirm");
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // getTimer can be null when no countdown was ever started, so a guard is needed before
        // cancel.
        if (showCountDownTimer.getTimer() != null) {
            showCountDownTimer.getTimer().cancel();
        }
    }
}
