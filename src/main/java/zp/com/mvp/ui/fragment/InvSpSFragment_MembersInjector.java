/*
 * Gives the special-invoice fragment its presenter. create wraps a provider, and each
 * injectMembers call takes one presenter from it and stores it in mPresenter through the base
 * fragment's injector.
 */
package zp.com.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.InvSpSPresenter;

public final class InvSpSFragment_MembersInjector implements MembersInjector<InvSpSFragment> {
  /**
   * Kept for the injector's whole life and read only by injectMembers.
   */
  private final Provider<InvSpSPresenter> mPresenterProvider;

  public InvSpSFragment_MembersInjector(Provider<InvSpSPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvSpSFragment> create(
      Provider<InvSpSPresenter> mPresenterProvider) {
    return new InvSpSFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvSpSFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
