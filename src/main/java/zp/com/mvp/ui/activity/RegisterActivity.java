/*
 * Registration screen offering two choices, repair shop and distributor, built on the base MVP
 * activity. initView supplies the layout, and setupActivityComponent builds the Dagger component
 * with a module holding this view and injects the presenter. showMessage and launchActivity reject
 * null input and then pass it to ArmsUtils, and clicks on either choice reach onViewClicked.
 */
package zp.com.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import zp.com.R;
import zp.com.di.component.DaggerRegisterComponent;
import zp.com.di.module.RegisterModule;
import zp.com.mvp.contract.RegisterContract;
import zp.com.mvp.presenter.RegisterPresenter;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Must run before mPresenter is used; inject is what fills that field from the component.
        DaggerRegisterComponent
                .builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message instead of passing it on to the snackbar.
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
     * The view binding wires both ids to this method and passes in the tapped view, so its id
     * selects the case.
     */
    @OnClick({R.id.r_Repair_shop, R.id.r_Distributor})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.r_Repair_shop:
                break;
            case R.id.r_Distributor:
                break;
        }
    }
}
