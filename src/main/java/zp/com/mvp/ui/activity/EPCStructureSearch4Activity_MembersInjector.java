/*
 * Supplies EPCStructureSearch4Activity's presenter during Dagger member injection. It takes the
 * presenter from a Provider and hands it to BaseActivity's injection helper.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.EPCStructureSearch4Presenter;

public final class EPCStructureSearch4Activity_MembersInjector implements MembersInjector<EPCStructureSearch4Activity> {
  private final Provider<EPCStructureSearch4Presenter> mPresenterProvider;

  public EPCStructureSearch4Activity_MembersInjector(
      Provider<EPCStructureSearch4Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EPCStructureSearch4Activity> create(
      Provider<EPCStructureSearch4Presenter> mPresenterProvider) {
    return new EPCStructureSearch4Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EPCStructureSearch4Activity instance) {
    // Each call asks the provider again; whether that gives a new presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
