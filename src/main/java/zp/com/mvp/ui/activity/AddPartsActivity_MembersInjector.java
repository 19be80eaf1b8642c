/*
 * Supplies an AddPartsActivity with its presenter and an RxPermissions instance, each pulled from
 * its own Dagger provider when injectMembers runs.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.AddPartsPresenter;

public final class AddPartsActivity_MembersInjector implements MembersInjector<AddPartsActivity> {
  private final Provider<AddPartsPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public AddPartsActivity_MembersInjector(Provider<AddPartsPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<AddPartsActivity> create(
      Provider<AddPartsPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new AddPartsActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(AddPartsActivity instance) {
    // The presenter goes through the base activity's injector first, then the permissions object
    // is set; both are fresh get() calls on every injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Assigns the field directly, so mRxPermissions must be non-private and in the same package; it
   * can also be called on its own.
   */
  public static void injectMRxPermissions(AddPartsActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
