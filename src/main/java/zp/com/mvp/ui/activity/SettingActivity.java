/*
 * Settings screen that shows the installed version name and handles four actions: about, update
 * check, logout and the service-terms page. Clicks on about, update and logout come in through
 * onViewClicked(View); the update and logout clicks only ask the injected presenter. The
 * presenter's results come back through callBackAppSuccess and callBackLoginOutSuccess. A newer
 * server version opens the download screen, and logout success wipes stored session keys and
 * returns to login. The terms page picks its agreement URL from the member's identity.
 */
package zp.com.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.pelrotor.ShareUtils;

import zp.com.R;
import zp.com.di.component.DaggerSettingComponent;
import zp.com.di.module.SettingModule;
import zp.com.mvp.contract.SettingContract;
import zp.com.mvp.model.api.bean.AppInfoBean;
import zp.com.mvp.presenter.SettingPresenter;
import zp.com.mvp.ui.heleper.CommonDataHelper;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R.id.s_versionCode)
    TextView sVersionCode;
    @BindView(R.id.s_logout)
    Button sLogout;
    private String downUrl;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the View for SettingModule and injects
        // mPresenter, which the click handlers depend on.
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The a_versionName string resource acts as a format pattern, and the installed version
        // name fills its placeholder.
        sVersionCode.setText(String.format(ArmsUtils.getString(this, R.string.a_versionName), DeviceUtils.getVersionName(this)));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws NullPointerException here before any snackbar is attempted.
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
    public void callBackLoginOutSuccess() {
        // The stored preference keys below are removed one by one, and any key not listed here
        // survives logout.
        ShareUtils.onProfileSignOff();
        DataHelper.removeSF(this, "password_id");
        DataHelper.removeSF(this, "im_imAccId");
        DataHelper.removeSF(this, "im_imHeader");
        DataHelper.removeSF(this, "r_token");
        DataHelper.removeSF(this, "up_bank_name");
        DataHelper.removeSF(this, "up_bank_name_code");
        DataHelper.removeSF(this, "up_bank_p");
        DataHelper.removeSF(this, "up_bank_c");
        DataHelper.removeSF(this, "search_tag");

        // Activities other than LoginActivity are finished first, and then LoginActivity is
        // started, so Back cannot return to signed-in screens.
        AppManager.getAppManager().killAll(LoginActivity.class);
        ArmsUtils.startActivity(LoginActivity.class);
    }

    @Override
    public void callBackAppSuccess(AppInfoBean bean) {
        // A null bean is ignored silently, and no message is shown.
        if (bean != null) {
            String serverVersion = bean.getAppVersion().getVersion().replace(".", "");
            String localVersion = DeviceUtils.getVersionName(this).replace(".", "");
            // Dots are stripped and the digits compared as integers: server "1.2.3" gives 123
            // against local "1.2.2" giving 122, so the download screen opens. A non-numeric part
            // makes Integer.valueOf throw NumberFormatException.
            if (Integer.valueOf(serverVersion) > Integer.valueOf(localVersion)) {
                downUrl = bean.getAppVersion().getDownloadAddress();
                Intent intent = new Intent(this, DownloadAppActivity.class);
                // DownloadAppActivity receives the address under the "download_url" key.
                intent.putExtra("download_url", downUrl);
                launchActivity(intent);
            } else {
                ArmsUtils.makeText(this, "当前已经是最新版本了！");
            }
        }
    }

    @OnClick({R.id.s_about, R.id.s_Updateto, R.id.s_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.s_about:
                launchActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.s_Updateto:
                // The result arrives later in callBackAppSuccess.
                mPresenter.getAppInfo();
                break;
            case R.id.s_logout:
                // The click only asks the presenter, and local sign-out state is cleared in
                // callBackLoginOutSuccess.
                mPresenter.loginOut();
                break;
        }
    }

    @OnClick(R.id.set_service)
    public void onViewClicked() {
        String role = CommonDataHelper.getSingleton().getMemberInfoBean().getUserIdentity();
        Intent intent_service = new Intent(this, WebViewActivity.class);
        intent_service.putExtra("WEB_AGREEMENT_TITLE", "服务条款");
        // An identity of "COMPANY_TYPE_JXS" selects the seller agreement; any other value selects
        // the buyer one.
        if (role.equals("COMPANY_TYPE_JXS")) {
            intent_service.putExtra("web_agreement", "http://www.vendor.example/app-h5/html/sellerRegisterAgreement.html");
        } else {
            intent_service.putExtra("web_agreement", "http://www.vendor.example/app-h5/html/buyerRegisterAgreement.html");
        }
        ArmsUtils.startActivity(this, intent_service);
    }
}
