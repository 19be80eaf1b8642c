/*
 * Fills a DownloadAppActivity's injected members from two providers: first the presenter through
 * BaseActivity's injector, then the RxPermissions field. Each injectMembers call takes a fresh
 * get() from both providers.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.DownloadAppPresenter;

public final class DownloadAppActivity_MembersInjector implements MembersInjector<DownloadAppActivity> {
  private final Provider<DownloadAppPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public DownloadAppActivity_MembersInjector(
      Provider<DownloadAppPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<DownloadAppActivity> create(
      Provider<DownloadAppPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new DownloadAppActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(DownloadAppActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Assigns the field directly, which requires mRxPermissions to be visible from this package
   * rather than private.
   */
  public static void injectMRxPermissions(
      DownloadAppActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
