/*
 * Runs the login screen: a tap on the login button trims the mobile and password, has mPresenter
 * validate them with checkData, and only then calls login. loginSuccess stores the token and the
 * mobile is passed to ShareUtils, while startUPPresenter is asked for account info.
 * callBackRongInfoRefresh later connects RongIMClient with that stored token and requests the
 * conversation list once connected. callBackRongInfo refreshes friend info, closes this screen and
 * opens MainActivity. mobile and mToken are shared between these callbacks, so loginSuccess must
 * run before callBackRongInfoRefresh reads the token.
 */
package zp.com.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.pelrotor.ShareUtils;

import io.rong.imlib.RongIMClient;

import java.util.List;

import javax.inject.Inject;

import zp.com.R;
import zp.com.app.CustomClickListener;
import zp.com.di.component.DaggerLoginComponent;
import zp.com.di.module.LoginModule;
import zp.com.di.module.StartUPModule;
import zp.com.dialog.Dialog;
import zp.com.mvp.contract.LoginContract;
import zp.com.mvp.contract.StartUPContract;
import zp.com.mvp.model.api.bean.RongInfoBean;
import zp.com.mvp.presenter.LoginPresenter;
import zp.com.mvp.presenter.StartUPPresenter;
import zp.com.rong.FriendInfoManager;
import zp.com.rong.RongAppContext;

/**
 * 登陆页
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View, StartUPContract.View {

    /**
     * Second presenter, injected next to mPresenter, used only for the account-info and
     * conversation steps after login.
     */
    @Inject
    StartUPPresenter startUPPresenter;

    @BindView(R.id.l_Name)
    EditText lName;
    @BindView(R.id.l_Pwd)
    EditText lPwd;

    /**
     * Overwritten on every accepted login tap, so loginSuccess reports the mobile from the most
     * recent submission.
     */
    private String mobile, pwd;
    @BindView(R.id.debug_user)
    ImageView debugUser;
    /**
     * Starts null and is replaced on each showLoading, so hideLoading expects showLoading to have
     * run first and dismisses only the latest dialog.
     */
    private Dialog mDialog;

    int fa = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // Both modules receive this activity as their view, so each presenter reports back to the
        // callbacks below.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .startUPModule(new StartUPModule(this))
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // onFastClick is empty, so only clicks the listener classes as single reach validation and
        // login.
        findViewById(R.id.l_login).setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // Trimming means input such as " 13800000000 " reaches checkData as "13800000000".
                mobile = lName.getText().toString().trim();
                pwd = lPwd.getText().toString().trim();
                if (mPresenter.checkData(mobile, pwd)) {
                    mPresenter.login(mobile, pwd);
                }

            }
            @Override
            protected void onFastClick() {
            }
        });

        // Prefills the account field from the "account_id" preference, and leaves the field as is
        // when that value is null or empty.
        String account_id = DataHelper.getStringSF(this, "account_id");
        if (!TextUtils.isEmpty(account_id)) {
            lName.setText(account_id);
        }

    }




    @Override
    public void showLoading() {
        mDialog = new Dialog(this);
        mDialog.showLoadDialog();
    }

    @Override
    public void hideLoading() {
        mDialog.hidDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message instead of showing an empty snackbar.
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
        // Fade animations replace the default transition when this screen closes.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick({R.id.l_forget, R.id.l_Register, R.id.l_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.l_forget:
                launchActivity(new Intent(this, ForgetActivity.class));
                break;
            case R.id.l_Register:
                launchActivity(new Intent(this, BeStationedStep1Activity.class));
                break;
            case R.id.l_phone:
                // The dialog shows the customer_service_phone string, but dialing uses the
                // my_contact_customer_service_phone string; the left button does nothing.
                new Dialog(this)
                        .showDialog(ArmsUtils.getString(this, R.string.customer_service_phone), "取消", "拨打", new Dialog.OnDialogListener() {
                            @Override
                            public void onLeftClick() {

                            }

                            @Override
                            public void onRightClick() {
                                DeviceUtils.openDial(LoginActivity.this, ArmsUtils.getString(LoginActivity.this, R.string.my_contact_customer_service_phone));
                            }
                        });
                break;
        }
    }

    /**
     * Set only in loginSuccess; null until a login succeeds.
     */
    private String mToken;

    /**
     * 登陆成功 回调后
     */
    @Override
    public void loginSuccess(String token) {
        // Stored before the account request so callBackRongInfoRefresh can connect with the same
        // token.
        mToken = token;
        startUPPresenter.getAccountInfo(token);

        ShareUtils.onProfileSignIn(mobile);
    }

    @Override
    public void loginFail(String msg) {
        ArmsUtils.makeText(this, msg);

    }

    @Override
    public void callBackRongInfoRefresh() {

        // The conversation list is requested only from the connect callback's onSuccess, so it
        // waits until the connection succeeds.
        RongIMClient.connect(mToken, RongAppContext.getInstance().getConnectCallback(new RongAppContext.RongStateCallBack() {
            @Override
            public void onSuccess(String s) {
                startUPPresenter.getConversationList();
            }
        }));
    }

    @Override
    public void callBackRongInfo(List<RongInfoBean> rongInfoBeans) {
        // A null list skips the friend refresh, but navigation to MainActivity still happens.
        if (rongInfoBeans != null) {
            FriendInfoManager.getInstance().refreshUserInfo(rongInfoBeans);
        }
        // Finishes this screen and then starts MainActivity, so back from the main screen does not
        // return to login.
        killMyself();
        launchActivity(new Intent(this, MainActivity.class));
    }


}
