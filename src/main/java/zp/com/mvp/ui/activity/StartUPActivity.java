/*
 * Startup screen that decides where the user goes. If no password is saved, it opens LoginActivity
 * after a short delay. Otherwise it logs in with the saved credentials. The login, account-info
 * and Rong connection results then return to this activity as callbacks, ending at MainActivity.
 * The token saved in loginSuccess is what callBackRongInfoRefresh later uses to connect to Rong.
 */
package zp.com.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.rong.imlib.RongIMClient;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import zp.com.R;
import zp.com.di.component.DaggerStartUPComponent;
import zp.com.di.module.LoginModule;
import zp.com.di.module.ProuinceInfoModule;
import zp.com.di.module.StartUPModule;
import zp.com.mvp.contract.LoginContract;
import zp.com.mvp.contract.ProuinceInfoContract;
import zp.com.mvp.contract.StartUPContract;
import zp.com.mvp.model.api.bean.RongInfoBean;
import zp.com.mvp.presenter.LoginPresenter;
import zp.com.mvp.presenter.ProuincelnfoPresenter;
import zp.com.mvp.presenter.StartUPPresenter;
import zp.com.rong.FriendInfoManager;
import zp.com.rong.RongAppContext;

public class StartUPActivity extends BaseActivity<StartUPPresenter> implements StartUPContract.View, LoginContract.View, ProuinceInfoContract.View {


    /**
     * Injected alongside mPresenter. The activity also implements LoginContract.View, so this
     * presenter reports back through loginSuccess and loginFail.
     */
    @Inject
    LoginPresenter loginPresenter;
    @Inject
    ProuincelnfoPresenter prouincelnfoPresenter;

    /**
     * Null until loginSuccess runs; callBackRongInfoRefresh passes it to RongIMClient.connect.
     */
    private String mToken;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The activity is handed to all three modules as the view for each contract, so every
        // presenter calls back into this same instance.
        DaggerStartUPComponent
                .builder()
                .appComponent(appComponent)
                .prouinceInfoModule(new ProuinceInfoModule(this))
                .loginModule(new LoginModule(this))
                .startUPModule(new StartUPModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_start_up;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        ArmsUtils.statuInScreen(this);
        // Only the saved password decides the path, so an empty account id with a saved password
        // still goes to login.
        String account_id = DataHelper.getStringSF(this, "account_id");
        String password = DataHelper.getStringSF(this, "password_id");
        if (TextUtils.isEmpty(password)) {
            // The timer emits once after 500 ms, and observeOn moves finish and startActivity onto
            // the main thread.
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((Long aLong) -> {
                killMyself();
                launchActivity(new Intent(this, LoginActivity.class));

            });
        } else {
            loginPresenter.login(account_id, password);
        }
    }

    @Override
    public void showLoading() {


    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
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
        // Replaces the default close animation with a fade.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void loginSuccess(String token) {
        mToken = token;
        // The token is stored before the account request is sent, so the later Rong connect has
        // it.
        mPresenter.getAccountInfo(mToken);
    }

    @Override
    public void loginFail(String message) {
        // Failure has the same result as having no saved password, without the delay: a toast,
        // then this screen closes and LoginActivity opens.
        ArmsUtils.makeText(this, message);
        killMyself();
        launchActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void callBackRongInfoRefresh() {
        // Only the success path is handled here. A successful connect requests the conversation
        // list, whose result comes back through callBackRongInfo.
        RongIMClient.connect(mToken, RongAppContext.getInstance().getConnectCallback(new RongAppContext.RongStateCallBack() {
            @Override
            public void onSuccess(String s) {
                mPresenter.getConversationList();

            }
        }));

    }

    @Override
    public void callBackRongInfo(List<RongInfoBean> dataList) {

        // A null list skips the user-info refresh, but the flow still closes this screen and opens
        // MainActivity.
        if (dataList != null) {
            FriendInfoManager.getInstance().refreshUserInfo(dataList);
        }
        killMyself();


        launchActivity(new Intent(this, MainActivity.class));
    }


}
