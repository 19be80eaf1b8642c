/*
 * Supplies EPCStructure3Activity with its presenter. It keeps a Provider, and on each
 * injectMembers call it takes one presenter from it and hands both to the base activity's helper,
 * which stores it as mPresenter.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.EPCStructure3Presenter;

public final class EPCStructure3Activity_MembersInjector
    implements MembersInjector<EPCStructure3Activity> {
  private final Provider<EPCStructure3Presenter> mPresenterProvider;

  public EPCStructure3Activity_MembersInjector(
      Provider<EPCStructure3Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EPCStructure3Activity> create(
      Provider<EPCStructure3Presenter> mPresenterProvider) {
    return new EPCStructure3Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EPCStructure3Activity instance) {
    // Whether this is a new presenter on each call depends on the provider's scope, which this
    // class does not set.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
