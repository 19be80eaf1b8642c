/*
 * Fills the injected members of an IssueAnInquiry2Activity from two providers. The presenter is
 * set through BaseActivity_MembersInjector, and the RxPermissions instance is written straight
 * into the activity's own field.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.IssueAnInquiry2Presenter;

public final class IssueAnInquiry2Activity_MembersInjector implements MembersInjector<IssueAnInquiry2Activity> {
  private final Provider<IssueAnInquiry2Presenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public IssueAnInquiry2Activity_MembersInjector(Provider<IssueAnInquiry2Presenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<IssueAnInquiry2Activity> create(Provider<IssueAnInquiry2Presenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider) {
    return new IssueAnInquiry2Activity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(IssueAnInquiry2Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Static, so a caller can set the field without building an injector. It writes the
   * package-visible field with no null check.
   */
  public static void injectMRxPermissions(IssueAnInquiry2Activity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
