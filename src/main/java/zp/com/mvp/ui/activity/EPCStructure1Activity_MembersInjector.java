/*
 * Hands EPCStructure1Activity its presenter: each injectMembers call asks the stored Provider for
 * an instance and stores it through BaseActivity's injection helper.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.EPCStructure1Presenter;

public final class EPCStructure1Activity_MembersInjector
    implements MembersInjector<EPCStructure1Activity> {
  private final Provider<EPCStructure1Presenter> mPresenterProvider;

  public EPCStructure1Activity_MembersInjector(
      Provider<EPCStructure1Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EPCStructure1Activity> create(
      Provider<EPCStructure1Presenter> mPresenterProvider) {
    return new EPCStructure1Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EPCStructure1Activity instance) {
    // The provider is queried anew on every call, so each injection receives whatever instance the
    // provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
