/*
 * Fills StartUPActivity's injected fields from three Dagger providers. injectMembers takes one
 * object from each provider and sets mPresenter through the base activity's injector, then sets
 * loginPresenter and prouincelnfoPresenter directly.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.LoginPresenter;
import zp.com.mvp.presenter.ProuincelnfoPresenter;
import zp.com.mvp.presenter.StartUPPresenter;

public final class StartUPActivity_MembersInjector implements MembersInjector<StartUPActivity> {
  private final Provider<StartUPPresenter> mPresenterProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<ProuincelnfoPresenter> prouincelnfoPresenterProvider;

  public StartUPActivity_MembersInjector(
      Provider<StartUPPresenter> mPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<ProuincelnfoPresenter> prouincelnfoPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.loginPresenterProvider = loginPresenterProvider;
    this.prouincelnfoPresenterProvider = prouincelnfoPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<StartUPActivity> create(
      Provider<StartUPPresenter> mPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<ProuincelnfoPresenter> prouincelnfoPresenterProvider) {
    return new StartUPActivity_MembersInjector(
        mPresenterProvider, loginPresenterProvider, prouincelnfoPresenterProvider);
  }

  @Override
  public void injectMembers(StartUPActivity instance) {
    // Each get() returns whatever the binding supplies, which may be a new or a scoped instance.
    // The fields are assigned in the order mPresenter, loginPresenter, prouincelnfoPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLoginPresenter(instance, loginPresenterProvider.get());
    injectProuincelnfoPresenter(instance, prouincelnfoPresenterProvider.get());
  }

  /**
   * Works because loginPresenter is package-visible and this class shares StartUPActivity's
   * package.
   */
  public static void injectLoginPresenter(
      StartUPActivity instance, LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }

  public static void injectProuincelnfoPresenter(
      StartUPActivity instance, ProuincelnfoPresenter prouincelnfoPresenter) {
    instance.prouincelnfoPresenter = prouincelnfoPresenter;
  }
}
