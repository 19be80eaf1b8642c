/*
 * Fills LoginActivity's two injected fields from providers: each injectMembers call takes a value
 * from each provider, hands the LoginPresenter to BaseActivity_MembersInjector for the base field
 * and sets startUPPresenter directly.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.LoginPresenter;
import zp.com.mvp.presenter.StartUPPresenter;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {

  private final Provider<LoginPresenter> mPresenterProvider;
  private final Provider<StartUPPresenter> startUPPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider,
      Provider<StartUPPresenter> startUPPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.startUPPresenterProvider = startUPPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<StartUPPresenter> startUPPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider, startUPPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Base-class presenter is set before the subclass field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectStartUPPresenter(instance, startUPPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, so it works only for classes in this package.
   */
  public static void injectStartUPPresenter(LoginActivity instance,
      StartUPPresenter startUPPresenter) {
    instance.startUPPresenter = startUPPresenter;
  }
}
