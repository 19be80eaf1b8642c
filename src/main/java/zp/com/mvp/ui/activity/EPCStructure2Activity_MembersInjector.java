/*
 * Supplies EPCStructure2Activity with its presenter. It keeps a Provider, and on each
 * injectMembers call it takes one presenter from it and hands both to the base activity's helper,
 * which stores it as mPresenter.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.EPCStructure2Presenter;

public final class EPCStructure2Activity_MembersInjector
    implements MembersInjector<EPCStructure2Activity> {
  private final Provider<EPCStructure2Presenter> mPresenterProvider;

  public EPCStructure2Activity_MembersInjector(
      Provider<EPCStructure2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EPCStructure2Activity> create(
      Provider<EPCStructure2Presenter> mPresenterProvider) {
    return new EPCStructure2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EPCStructure2Activity instance) {
    // Whether this is a new presenter on each call depends on the provider's scope, which this
    // class does not set.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
