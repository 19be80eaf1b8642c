/*
 * Supplies the fragment's presenter: injectMembers takes a value from the provider on every call
 * and hands it to the base fragment's injector, which stores it in mPresenter. create is a static
 * factory equivalent to the constructor.
 */
package zp.com.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.PartsAddressPresenter;

public final class PartsAddressFragment_MembersInjector implements MembersInjector<PartsAddressFragment> {
  private final Provider<PartsAddressPresenter> mPresenterProvider;

  public PartsAddressFragment_MembersInjector(Provider<PartsAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PartsAddressFragment> create(
      Provider<PartsAddressPresenter> mPresenterProvider) {
    return new PartsAddressFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PartsAddressFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
