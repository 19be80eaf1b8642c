/*
 * Puts the presenter into a ManufacturerMyFragment through the base fragment's mPresenter
 * injector, taking the value from the Provider it was built with.
 */
package zp.com.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.ManufacturerMyPresenter;

public final class ManufacturerMyFragment_MembersInjector
    implements MembersInjector<ManufacturerMyFragment> {
  private final Provider<ManufacturerMyPresenter> mPresenterProvider;

  public ManufacturerMyFragment_MembersInjector(
      Provider<ManufacturerMyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ManufacturerMyFragment> create(
      Provider<ManufacturerMyPresenter> mPresenterProvider) {
    return new ManufacturerMyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ManufacturerMyFragment instance) {
    // get() runs on every injection, so whether fragments share one presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
