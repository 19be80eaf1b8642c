/*
 * Registration form: the user enters a phone number, SMS code, password twice and an optional
 * invitation, accepts the terms, and submits. Two presenters split the work. The injected
 * mPresenter sends a RegisterMemberBean built from the checked fields, while sendcodePresenter
 * requests SMS codes and runs a lookup on the name field. checkPhoneCode and checkEditData copy
 * the inputs into the m-prefixed strings, and later requests and callbacks read those copies. On
 * memberIfoSuccess the returned id is saved through DataHelper under member_id, and the user moves
 * on to BeStationedMiddleActivity.
 */
package zp.com.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.library.utils.ValidatorUtils;
import com.library.widget.timer.CountdownTimer;

import javax.inject.Inject;

import zp.com.R;
import zp.com.app.CustomClickListener;
import zp.com.di.component.DaggerBeStationedStep1Component;
import zp.com.di.module.BeStationedStep1Module;
import zp.com.di.module.SendCodeModule;
import zp.com.mvp.contract.BeStationedStep1Contract;
import zp.com.mvp.contract.SendcodeContract;
import zp.com.mvp.model.api.assemble.RegisterMemberBean;
import zp.com.mvp.presenter.BeStationedStep1Presenter;
import zp.com.mvp.presenter.common.SendcodePresenter;

public class BeStationedStep1Activity extends BaseActivity<BeStationedStep1Presenter> implements SendcodeContract.View, BeStationedStep1Contract.View {
    @BindView(R.id.r_phone)
    EditText rPhone;
    @BindView(R.id.r_name)
    EditText rName;
    @BindView(R.id.r_code)
    EditText rCode;
    @BindView(R.id.r_sendCode)
    TextView rSendCode;
    @BindView(R.id.r_pwd)
    EditText rPwd;
    @BindView(R.id.r_confirmCode)
    EditText rConfirmCode;
    @BindView(R.id.r_Invitation)
    EditText rInvitation;
    @BindView(R.id.r_Agreement)
    TextView rAgreement;
    @BindView(R.id.r_isok)
    ImageView rIsok;
    @BindView(R.id.r_next)
    Button mRNext;
    @BindView(R.id.openPassword)
    ImageView openPassword;
    @BindView(R.id.openPassword1)
    ImageView openPassword1;

    /**
     * 0 means the terms are not accepted and 1 means they are. The r_isok click toggles between
     * the two values, and checkEditData refuses to submit while the value is 0.
     */
    private int mIsok = 0;//是否选择

    /**
     * Copies of the form fields. They are refreshed by the check methods just before each request
     * and are not kept in sync with the inputs.
     */
    private String mInvitation;
    private String mCode;
    private String mPwd;
    private String mConfirmCode;
    /**
     * mPhone is set by checkPhoneCode and checkEditData, and callBackCheckSuccess reuses whatever
     * value it last held. mName is set by the name watcher and later replaced with the phone
     * number by checkEditData.
     */
    private String mPhone;
    private String mName;

    /**
     * Package-visible because the members injector assigns it directly, alongside mPresenter.
     */
    @Inject
    SendcodePresenter sendcodePresenter;
    /**
     * Whether the password field currently shows its text; the openPassword click flips it.
     */
    private boolean isEyes = false;
    // visibility state of the confirm-password field
    private boolean isEyes1 = false;

    /**
     * Created in initData and reused for each countdown; onDestroy cancels its timer.
     */
    private CountdownTimer showCountDownTimer;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view for both the send-code module and
        // the step-one module, then injects mPresenter and sendcodePresenter into this activity.
        DaggerBeStationedStep1Component
                .builder()
                .appComponent(appComponent)
                .sendCodeModule(new SendCodeModule(this))
                .beStationedStep1Module(new BeStationedStep1Module(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_be_stationed_step1;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        showCountDownTimer = new CountdownTimer();

        setTitle("注册");
        rAgreement.setText("《智配平台注册协议》");


        // Only the name field is watched; the other fields are read when a button is pressed.
        rName.addTextChangedListener(watcher);

        //下一步
        mRNext.setOnClickListener(new CustomClickListener(5000) {
            @Override
            protected void onSingleClick() {
                // checkEditData also fills the m-fields, so the bean built next holds the trimmed
                // values it has just checked.
                if (checkEditData()) {
                    RegisterMemberBean register = new RegisterMemberBean(mInvitation, mName, mPwd, mConfirmCode, mCode, mPhone);
                    mPresenter.registerMember(register);
                }
            }

            @Override
            protected void onFastClick() {

            }
        });

        //发送短信验证码
        rSendCode.setOnClickListener(new CustomClickListener(59000) {
            @Override
            protected void onSingleClick() {
                // Only the phone number's presence and format are checked here, so a code can be
                // requested before the rest of the form is filled in.
                if (checkPhoneCode()) {
                    sendcodePresenter.sendRegisterCode(mPhone);
                }

            }

            @Override
            protected void onFastClick() {

            }
        });

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar is shown.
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
     * Created while the activity is being constructed, so it posts to the main thread and delayRun
     * runs there.
     */
    private Handler handler = new Handler();
    /**
     * Looks up mName with empty first and third arguments. It runs 800 ms after the last non-empty
     * edit of the name field.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            sendcodePresenter.checkVerifyMessage("", mName, "");
        }
    };

    @OnClick({R.id.openPassword, R.id.openPassword1, R.id.r_isok, R.id.r_Agreement})
    public void onViewClicked(View view) {
        // Each eye toggle switches its field between masked and visible input and swaps the icon.
        // It then moves the caret to the end after the type change, so typing continues after the
        // existing text.
        switch (view.getId()) {
            case R.id.openPassword:
                if (isEyes) {
                    isEyes = false;
                    openPassword.setImageResource(R.mipmap.icon_eyes_off);
                    rPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    Editable etable = rPwd.getText();
                    Selection.setSelection(etable, etable.length());
                } else {
                    isEyes = true;
                    openPassword.setImageResource(R.mipmap.icon_eyes_open);
                    rPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    Editable etable = rPwd.getText();
                    Selection.setSelection(etable, etable.length());
                }
                break;
            case R.id.openPassword1:
                if (isEyes1) {
                    isEyes1 = false;
                    openPassword1.setImageResource(R.mipmap.icon_eyes_off);
                    rConfirmCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    Editable etable = rConfirmCode.getText();
                    Selection.setSelection(etable, etable.length());
                } else {
                    isEyes1 = true;
                    openPassword1.setImageResource(R.mipmap.icon_eyes_open);
                    rConfirmCode.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    Editable etable = rConfirmCode.getText();
                    Selection.setSelection(etable, etable.length());
                }
                break;
            case R.id.r_isok:
                // mIsok goes from 0 to 1 on the first tap and back to 0 on the next, and the icon
                // is swapped to match.
                if (mIsok == 0) {
                    rIsok.setImageResource(R.mipmap.icon_chexk_press);
                    mIsok = mIsok + 1;
                } else {
                    rIsok.setImageResource(R.mipmap.icon_check_normal);
                    mIsok = 0;
                }
                break;
            case R.id.r_Agreement:

                // Opens the terms page in WebViewActivity, passing its address and title as
                // extras.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("web_agreement", "http://www.parts-platform.example/Android/download/用户注册协议.html");
                intent.putExtra("WEB_AGREEMENT_TITLE", "注册协议");
                ArmsUtils.startActivity(this, intent);

                break;
        }
    }

    //监听EditText内容变化
    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Because any pending run is removed first, rapid typing keeps pushing the lookup
            // back. For example, three letters typed 200 ms apart trigger one lookup, 800 ms after
            // the third.
            if (delayRun != null) {
                //每次editText有变化的时候，则移除上次发出的延迟线程
                handler.removeCallbacks(delayRun);
            }
            // Clearing the field only cancels the pending lookup; mName keeps its last non-empty
            // value.
            if (!TextUtils.isEmpty(s.toString())) {
                mName = s.toString();
                handler.postDelayed(delayRun, 800);//延迟800ms，如果不再输入字符，则执行该线程的run方法
            }

        }
    };

    /**
     * 检查手机号码
     */
    private boolean checkPhoneCode() {
        // Read untrimmed here, unlike in checkEditData.
        mPhone = rPhone.getText().toString();
        if (TextUtils.isEmpty(mPhone)) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.r_phone2));
            return false;
        }
        if (!ValidatorUtils.isMobile(mPhone)) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.input_phone_error));
            return false;
        }
        return true;
    }

    /**
     * 数据配置检查
     */
    private boolean checkEditData() {
        // Checks stop at the first failure and show its message. The order is: phone present,
        // phone format, code present, code length up to 6, password present, password length 6 to
        // 18, confirmation present, its length, passwords equal, invitation, terms. For example, a
        // 5-character password fails the length rule even if the confirmation matches.
        mPhone = rPhone.getText().toString().trim();
        // The phone number is also sent as the name, replacing any value the name watcher stored.
        mName = mPhone;
        mCode = rCode.getText().toString().trim();
        mPwd = rPwd.getText().toString().trim();
        mConfirmCode = rConfirmCode.getText().toString().trim();
        mInvitation = rInvitation.getText().toString().trim();

        if (TextUtils.isEmpty(mPhone)) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.r_phone2));
            return false;
        }
        if (!ValidatorUtils.isMobile(mPhone)) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.input_phone_error));
            return false;
        }
        if (TextUtils.isEmpty(mCode)) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.r_code2));
            return false;
        }
        if (mCode.length() > 6 || mCode.length() == 0) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.r_code3));
            return false;
        }
        if (TextUtils.isEmpty(mPwd)) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.r_pwd2));
            return false;
        }
        if (mPwd.length() > 18 || mPwd.length() < 6) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.input_pwd));
            return false;
        }
        if (TextUtils.isEmpty(mConfirmCode)) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.r_pwd3));
            return false;
        }
        if (mConfirmCode.length() > 18 || mConfirmCode.length() < 6) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.input_pwd));
            return false;
        }
        if (!mPwd.equals(mConfirmCode)) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.input_password1));
            return false;
        }
        // An empty invitation is allowed; a non-empty one is rejected only if ValidatorUtils finds
        // Chinese characters in it.
        if (!TextUtils.isEmpty(mInvitation) && ValidatorUtils.isContainChinese(mInvitation)) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.r_Invitation2));
            return false;
        }
        if (mIsok == 0) {
            ArmsUtils.makeText(this, "请同意相关协议");
            return false;
        }
        return true;
    }

    @Override
    public void agreementStr(String agreement) {

    }

    @Override
    public void memberIfoSuccess(int memberId) {
        //保存memberid
        DataHelper.setIntergerSF(this, "member_id", memberId);

        // The next screen is started and then this one finishes, so back from there does not
        // return to this form.
        launchActivity(new Intent(this, BeStationedMiddleActivity.class));

        killMyself();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void sendCodeSuccess() {
        // The send button stays disabled for the 60-second countdown while its label shows the
        // seconds reported by onTiming; onEnd restores the label and re-enables the button.
        ArmsUtils.makeText(this, "短信发送成功！");
        rSendCode.setEnabled(false);
        showCountDownTimer.showCountDownTimer(60, new CountdownTimer.CountdownTimerListener() {
            @Override
            public void onTiming(int secounds) {
                rSendCode.setText("已发送" + secounds + "秒");
            }

            @Override
            public void onEnd() {
                rSendCode.setEnabled(true);
                rSendCode.setText("获取验证码");
            }
        });
    }

    @Override
    public void callBackCheckSuccess(int code) {
        // 1 means the number is free, so an SMS code is requested when the phone is valid. Any
        // other value is treated as already registered.
        if (code == 1) {
            // mPhone holds the value read by the last check method that ran, which may differ from
            // what the phone field shows now.
            if (ValidatorUtils.isMobile(mPhone)) {
                sendcodePresenter.sendRegisterCode(mPhone);
            }
        } else {
            ArmsUtils.makeText(this, "当前手机号已注册！");
        }
    }

    @Override
    protected void onDestroy() {
        // The pending lookup is dropped so it cannot fire after the activity is gone, and the
        // countdown timer, if one exists, is cancelled so it stops updating the button.
        handler.removeCallbacks(delayRun);
        super.onDestroy();

        if (showCountDownTimer.getTimer() != null) {
            showCountDownTimer.getTimer().cancel();
        }

    }
}
