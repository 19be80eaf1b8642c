/*
 * Gives a ManufacturerPublishFragment its presenter. create wraps a Provider, and each
 * injectMembers call asks the Provider for one presenter and hands it to BaseFragment's injector,
 * which writes the base class field.
 */
package zp.com.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.ManufacturerPublishPresenter;

public final class ManufacturerPublishFragment_MembersInjector implements MembersInjector<ManufacturerPublishFragment> {
  private final Provider<ManufacturerPublishPresenter> mPresenterProvider;

  public ManufacturerPublishFragment_MembersInjector(Provider<ManufacturerPublishPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ManufacturerPublishFragment> create(Provider<ManufacturerPublishPresenter> mPresenterProvider) {
      return new ManufacturerPublishFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ManufacturerPublishFragment instance) {
    // get is called once per injection. Whether the instance is new or shared depends on the
    // Provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
