/*
 * Gives NewAddressActivity its presenter: injectMembers gets a NewAddressPresenter from the
 * provider and stores it into mPresenter through the base activity's injector.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.NewAddressPresenter;

public final class NewAddressActivity_MembersInjector implements MembersInjector<NewAddressActivity> {
  private final Provider<NewAddressPresenter> mPresenterProvider;

  public NewAddressActivity_MembersInjector(Provider<NewAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewAddressActivity> create(
      Provider<NewAddressPresenter> mPresenterProvider) {
    return new NewAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewAddressActivity instance) {
    // The provider is called on every injection, and its scope decides whether the instance is
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
