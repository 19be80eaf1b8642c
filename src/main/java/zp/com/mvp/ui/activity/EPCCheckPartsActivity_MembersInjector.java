/*
 * Dagger members injector for EPCCheckPartsActivity. injectMembers first sets the presenter
 * through the base activity's injector, then sets the RxPermissions field. It takes a fresh value
 * from each provider on every call.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.CheckPartsPresenter;

public final class EPCCheckPartsActivity_MembersInjector
    implements MembersInjector<EPCCheckPartsActivity> {
  private final Provider<CheckPartsPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public EPCCheckPartsActivity_MembersInjector(
      Provider<CheckPartsPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<EPCCheckPartsActivity> create(
      Provider<CheckPartsPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new EPCCheckPartsActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(EPCCheckPartsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Assigns the field directly, so mRxPermissions must stay visible within this package.
   * Components or tests can call this to set only that one field.
   */
  public static void injectMRxPermissions(EPCCheckPartsActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
