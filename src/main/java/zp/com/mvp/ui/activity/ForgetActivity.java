/*
 * Password-reset screen that drives two presenters. The send-code button checks the phone number
 * and asks sendcodePresenter to send the reset SMS; its success starts a 60-second countdown that
 * keeps the button disabled. The complete button checks every field and calls mPresenter.checkPwd,
 * whose success shows a toast and closes the screen. The m* fields are filled by the check methods
 * and read in later presenter calls, and onDestroy cancels the countdown timer.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.library.utils.ValidatorUtils;
import com.library.widget.timer.CountdownTimer;

import javax.inject.Inject;

import zp.com.R;
import zp.com.di.component.DaggerForgetComponent;
import zp.com.di.module.ForgetModule;
import zp.com.di.module.SendCodeModule;
import zp.com.mvp.contract.ForgetContract;
import zp.com.mvp.contract.SendcodeContract;
import zp.com.mvp.presenter.ForgetPresenter;
import zp.com.mvp.presenter.common.SendcodePresenter;

public class ForgetActivity extends BaseActivity<ForgetPresenter> implements ForgetContract.View, SendcodeContract.View {

    @BindView(R.id.f_phone)
    EditText fPhone;
    @BindView(R.id.f_pwd)
    EditText fPwd;
    @BindView(R.id.f_confirmCode)
    EditText fConfirmCode;
    @BindView(R.id.f_code)
    EditText fCode;
    @BindView(R.id.f_sendCode)
    TextView fSendCode;
    @BindView(R.id.f_complete)
    Button fComplete;

    /**
     * mPhone is set by both check methods; mCode, mNewPwd and mConfrimNewPwd are set only by
     * checkEditData.
     */
    private String mPhone, mCode, mNewPwd, mConfrimNewPwd;
    /**
     * Created in initData; onDestroy reads it to cancel a running countdown.
     */
    private CountdownTimer showCountDownTimer;

    /**
     * Second presenter injected into this field, apart from the base class's mPresenter.
     */
    @Inject
    SendcodePresenter sendcodePresenter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Both modules get this activity as their view, so each presenter calls back here.
        DaggerForgetComponent
                .builder()
                .appComponent(appComponent)
                .sendCodeModule(new SendCodeModule(this))
                .forgetModule(new ForgetModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        showCountDownTimer = new CountdownTimer();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget;
    }

    /**
     * Loading has no visual feedback on this screen.
     */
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

    @OnClick({R.id.f_complete, R.id.f_sendCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.f_sendCode:
                // Only the phone is checked; mConfrimNewPwd holds whatever the last complete
                // attempt read, or null if there was none.
                if (checkPhonePwdCode()) {
                    sendcodePresenter.sendForgetCode(mPhone, mConfrimNewPwd);
                }
                break;

            case R.id.f_complete:
                if (checkEditData()) {
                    // After checkEditData passes, the confirm password equals mNewPwd, so either
                    // value could be sent.
                    mPresenter.checkPwd(mPhone, mCode, mConfrimNewPwd);
                }
                break;
        }
    }

    @Override
    public void changPwdSuccess() {
        ArmsUtils.makeText(this, "新密码设置成功！");
        killMyself();
    }

    @Override
    public void sendCodeSuccess() {
        ArmsUtils.makeText(this, "短信发送成功！");
        // 60秒倒计时，期间禁用发送按钮
        showCountDownTimer.showCountDownTimer(60, new CountdownTimer.CountdownTimerListener() {
            @Override
            public void onTiming(int i) {
                fSendCode.setEnabled(false);
                fSendCode.setText("已发送" + i + "秒");
            }

            @Override
            public void onEnd() {
                fSendCode.setEnabled(true);
                fSendCode.setText("获取验证码");
            }
        });
    }

    @Override
    public void callBackCheckSuccess(int backType) {
        // backType 1 sends the reset code for mPhone; any other value shows a toast that the
        // number does not exist.
        if (backType == 1) {
            sendcodePresenter.sendForgetCode(mPhone, mConfrimNewPwd);
        } else {
            ArmsUtils.makeText(this, "平台当前号码不存在!");
        }
    }

    /**
     * Checks only the phone: first that it is not empty, then that it matches
     * ValidatorUtils.isMobile. The first failure shows its toast and returns false.
     */
    private boolean checkPhonePwdCode() {
        //手机号判断
        mPhone = fPhone.getText().toString();
        if (TextUtils.isEmpty(mPhone)) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.r_phone2));
            return false;
        }
        //正则判断
        if (!ValidatorUtils.isMobile(mPhone)) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.input_phone_error));
            return false;
        }
        return true;
    }

    /**
     * Reads all four fields, then checks them in order and stops at the first failure with its
     * toast. Lengths from 6 to 18 inclusive pass, so 5 and 19 fail while 6 and 18 pass. The final
     * check is an exact, case-sensitive equals.
     */
    private boolean checkEditData() {
        //手机号
        mPhone = fPhone.getText().toString();
        //验证码
        mCode = fCode.getText().toString();
        //新密码
        mNewPwd = fPwd.getText().toString();
        //确认密码
        mConfrimNewPwd = fConfirmCode.getText().toString();

        //手机号判断
        if (TextUtils.isEmpty(mPhone)) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.r_phone2));
            return false;
        }
        //正则判断
        if (!ValidatorUtils.isMobile(mPhone)) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.input_phone_error));
            return false;
        }

        //验证码判断
        if (TextUtils.isEmpty(mCode)) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.r_code2));
            return false;
        }
        if (TextUtils.isEmpty(mNewPwd)) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.r_pwd2));
            return false;
        }
        if (mNewPwd.length() > 18 || mNewPwd.length() < 6) {
            ArmsUtils.makeText(this, "密码长度为6-18位");
            return false;
        }
        if (TextUtils.isEmpty(mConfrimNewPwd)) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.r_pwd2));
            return false;
        }
        if (mConfrimNewPwd.length() > 18 || mConfrimNewPwd.length() < 6) {
            ArmsUtils.makeText(this, "密码长度尾为6-18位");
            return false;
        }
        if (!mNewPwd.equals(mConfrimNewPwd)) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.input_password1));
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled only when one exists, so leaving before any code was sent skips
        // this step.
        if (showCountDownTimer.getTimer() != null) {
            showCountDownTimer.getTimer().cancel();
        }
    }
}
