/*
 * Dagger members injector for UpgradeToSellerActivity: it keeps one provider for the presenter and
 * one for RxPermissions, and injectMembers calls get on each and assigns the results to the
 * activity.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.UpgradeToSellerPresenter;

public final class UpgradeToSellerActivity_MembersInjector
    implements MembersInjector<UpgradeToSellerActivity> {
  private final Provider<UpgradeToSellerPresenter> mPresenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public UpgradeToSellerActivity_MembersInjector(
      Provider<UpgradeToSellerPresenter> mPresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<UpgradeToSellerActivity> create(
      Provider<UpgradeToSellerPresenter> mPresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new UpgradeToSellerActivity_MembersInjector(mPresenterProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(UpgradeToSellerActivity instance) {
    // The presenter goes through the base activity's injector, then rxPermissions is set directly.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  public static void injectRxPermissions(
      UpgradeToSellerActivity instance, RxPermissions rxPermissions) {
    // Plain field assignment, which works because rxPermissions in the activity is not private.
    instance.rxPermissions = rxPermissions;
  }
}
