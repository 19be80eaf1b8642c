/*
 * Fills the two injectable fields of a PersonalActivity from the providers held here. The
 * presenter goes through the base-activity injector, and the RxPermissions instance is written
 * straight into the activity's own field. Both providers are asked for a value on every
 * injectMembers call.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.PersonalPresenter;

public final class PersonalActivity_MembersInjector implements MembersInjector<PersonalActivity> {
  private final Provider<PersonalPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public PersonalActivity_MembersInjector(
      Provider<PersonalPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<PersonalActivity> create(
      Provider<PersonalPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new PersonalActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(PersonalActivity instance) {
    // The presenter is set through the base injector because its field is declared above this
    // activity. The permissions field is set only after that.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Kept static so a caller can set the field without the providers. The direct assignment from
   * this package means mRxPermissions must not be private.
   */
  public static void injectMRxPermissions(PersonalActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
