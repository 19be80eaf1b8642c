/*
 * Fills an AgainPartsActivity's injected fields from two providers. injectMembers first gets a
 * presenter from mPresenterProvider and hands it to the shared base-activity injector, then stores
 * an RxPermissions instance in the activity's mRxPermissions field. create is a static factory
 * that does the same as the constructor.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.AgainPartsPresenter;

public final class AgainPartsActivity_MembersInjector
    implements MembersInjector<AgainPartsActivity> {
  private final Provider<AgainPartsPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public AgainPartsActivity_MembersInjector(
      Provider<AgainPartsPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<AgainPartsActivity> create(
      Provider<AgainPartsPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new AgainPartsActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(AgainPartsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Static, so a caller that already holds an RxPermissions can set the field without a provider.
   * It assigns directly with no null check, so the field cannot be private.
   */
  public static void injectMRxPermissions(
      AgainPartsActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
