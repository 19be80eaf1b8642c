/*
 * Puts the presenter into a ManufacturerMessageFragment through the base fragment's mPresenter
 * injector, reading the value from the Provider it was built with.
 */
package zp.com.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.ManufacturerMessagePresenter;

public final class ManufacturerMessageFragment_MembersInjector
    implements MembersInjector<ManufacturerMessageFragment> {
  private final Provider<ManufacturerMessagePresenter> mPresenterProvider;

  public ManufacturerMessageFragment_MembersInjector(
      Provider<ManufacturerMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ManufacturerMessageFragment> create(
      Provider<ManufacturerMessagePresenter> mPresenterProvider) {
    return new ManufacturerMessageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ManufacturerMessageFragment instance) {
    // Provider.get() is called on every injection, so whether two fragments share one presenter
    // depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
