/*
 * Injects both presenters into ForgetActivity. mPresenter goes through
 * BaseActivity_MembersInjector, and sendcodePresenter is assigned straight to its package-private
 * field. injectMembers asks each provider for one instance per call.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.ForgetPresenter;
import zp.com.mvp.presenter.common.SendcodePresenter;

public final class ForgetActivity_MembersInjector implements MembersInjector<ForgetActivity> {
  private final Provider<ForgetPresenter> mPresenterProvider;

  private final Provider<SendcodePresenter> sendcodePresenterProvider;

  public ForgetActivity_MembersInjector(Provider<ForgetPresenter> mPresenterProvider,
      Provider<SendcodePresenter> sendcodePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.sendcodePresenterProvider = sendcodePresenterProvider;
  }

  public static MembersInjector<ForgetActivity> create(
      Provider<ForgetPresenter> mPresenterProvider,
      Provider<SendcodePresenter> sendcodePresenterProvider) {
    return new ForgetActivity_MembersInjector(mPresenterProvider, sendcodePresenterProvider);
  }

  @Override
  public void injectMembers(ForgetActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the base presenter is injected; both are in place when injectMembers returns.
    injectSendcodePresenter(instance, sendcodePresenterProvider.get());
  }

  /**
   * Static so it can inject a given presenter into any instance without a provider.
   */
  public static void injectSendcodePresenter(
      ForgetActivity instance, SendcodePresenter sendcodePresenter) {
    instance.sendcodePresenter = sendcodePresenter;
  }
}
