/*
 * Fills the mPresenter field of EPCStructureSearch4_1Activity: injectMembers asks the held
 * Provider for a presenter and hands it to BaseActivity_MembersInjector, which stores it on the
 * activity. create is a static factory that wraps a given Provider the same way.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.EPCStructureSearch4_1Presenter;

public final class EPCStructureSearch4_1Activity_MembersInjector
    implements MembersInjector<EPCStructureSearch4_1Activity> {
  private final Provider<EPCStructureSearch4_1Presenter> mPresenterProvider;

  public EPCStructureSearch4_1Activity_MembersInjector(
      Provider<EPCStructureSearch4_1Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EPCStructureSearch4_1Activity> create(
      Provider<EPCStructureSearch4_1Presenter> mPresenterProvider) {
    return new EPCStructureSearch4_1Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EPCStructureSearch4_1Activity instance) {
    // get is called on every injection; whether it returns a new or a shared presenter depends on
    // the Provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
