/*
 * Shows a fixed layout for publishing and does little else. setupFragmentComponent builds a Dagger
 * component from the app-wide AppComponent plus a module given this fragment, then injects the
 * presenter. initData, killMyself, showLoading, hideLoading and setData have empty bodies, so any
 * calls to them have no effect. Messages are shown as a snackbar, and intents are started through
 * ArmsUtils.
 */
package zp.com.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import zp.com.R;
import zp.com.di.component.DaggerManufacturerPublishComponent;
import zp.com.di.module.ManufacturerPublishModule;
import zp.com.mvp.contract.ManufacturerPublishContract;
import zp.com.mvp.presenter.ManufacturerPublishPresenter;

public class ManufacturerPublishFragment extends BaseFragment<ManufacturerPublishPresenter> implements ManufacturerPublishContract.View {

  /**
   * No arguments Bundle is attached, so getArguments returns null for fragments made this way.
   */
  public static ManufacturerPublishFragment newInstance() {
    return new ManufacturerPublishFragment();
  }

  /**
   * The module receives this fragment. The injector then sets the presenter field held by
   * BaseFragment.
   */
  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerManufacturerPublishComponent
        .builder()
        .appComponent(appComponent)
        .manufacturerPublishModule(new ManufacturerPublishModule(this))
        .build()
        .inject(this);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment machinery adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_manufacturer_publish, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
  }

  @Override
  public void showMessage(@NonNull String message) {
    // A null message throws NullPointerException here instead of reaching the snackbar.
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

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void setData(@Nullable Object data) {

  }
}
