/*
 * Supplies the ordinary-invoice fragment with its presenter. create wraps a provider, and each
 * injectMembers call takes one presenter from it and stores it in the fragment's mPresenter
 * through the base fragment's injector.
 */
package zp.com.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.InvOrdinaryPresenter;

public final class InvOrdinaryFragment_MembersInjector implements MembersInjector<InvOrdinaryFragment> {
  /**
   * Kept for the injector's whole life and read only in injectMembers.
   */
  private final Provider<InvOrdinaryPresenter> mPresenterProvider;

  public InvOrdinaryFragment_MembersInjector(Provider<InvOrdinaryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvOrdinaryFragment> create(
      Provider<InvOrdinaryPresenter> mPresenterProvider) {
    return new InvOrdinaryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvOrdinaryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
