/*
 * Supplies EPCStructureSearch4_2Activity with its presenter. create wraps the provider, and each
 * injectMembers call takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which fills the base activity's presenter.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.EPCStructureSearch4Presenter;

public final class EPCStructureSearch4_2Activity_MembersInjector implements MembersInjector<EPCStructureSearch4_2Activity> {
  /**
   * The provider is only queried inside injectMembers, never in the constructor.
   */
  private final Provider<EPCStructureSearch4Presenter> mPresenterProvider;

  public EPCStructureSearch4_2Activity_MembersInjector(
      Provider<EPCStructureSearch4Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EPCStructureSearch4_2Activity> create(
      Provider<EPCStructureSearch4Presenter> mPresenterProvider) {
    return new EPCStructureSearch4_2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EPCStructureSearch4_2Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
