/*
 * Dagger members injector for EPCAddSearch2_1Activity. Each injectMembers call takes a presenter
 * from the provider and assigns it through the base activity's injector.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.EPCAddSearch2Presenter;

public final class EPCAddSearch2_1Activity_MembersInjector
    implements MembersInjector<EPCAddSearch2_1Activity> {
  private final Provider<EPCAddSearch2Presenter> mPresenterProvider;

  public EPCAddSearch2_1Activity_MembersInjector(
      Provider<EPCAddSearch2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EPCAddSearch2_1Activity> create(
      Provider<EPCAddSearch2Presenter> mPresenterProvider) {
    return new EPCAddSearch2_1Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EPCAddSearch2_1Activity instance) {
    // The provider is queried on every call, so whether two injections share one presenter depends
    // on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
