/*
 * Injects SellerFaHuoActivity's dependencies: injectMembers sets the presenter through the base
 * activity injector and then assigns RxPermissions to the field directly.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.SellerFaHuoPresenter;

public final class SellerFaHuoActivity_MembersInjector implements MembersInjector<SellerFaHuoActivity> {
  /**
   * Each injectMembers call asks both providers for get() again; whether that yields a new
   * instance depends on their bindings.
   */
  private final Provider<SellerFaHuoPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public SellerFaHuoActivity_MembersInjector(
      Provider<SellerFaHuoPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  /**
   * Static factory equal to the constructor, taking the providers in presenter-then-permissions
   * order.
   */
  public static MembersInjector<SellerFaHuoActivity> create(
      Provider<SellerFaHuoPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new SellerFaHuoActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(SellerFaHuoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Public and static so the field can be set on its own; it writes the activity's package-private
   * field, which works because this class is in the same package.
   */
  public static void injectMRxPermissions(SellerFaHuoActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
