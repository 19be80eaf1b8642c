/*
 * Hands EPCPartsInfoActivity its presenter: each injectMembers call asks the stored Provider for
 * an instance and stores it through BaseActivity's injection helper.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.EPCPartsInfoPresenter;

public final class EPCPartsInfoActivity_MembersInjector implements MembersInjector<EPCPartsInfoActivity> {
  private final Provider<EPCPartsInfoPresenter> mPresenterProvider;

  public EPCPartsInfoActivity_MembersInjector(Provider<EPCPartsInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EPCPartsInfoActivity> create(
      Provider<EPCPartsInfoPresenter> mPresenterProvider) {
    return new EPCPartsInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EPCPartsInfoActivity instance) {
    // The provider is queried anew on every call, so each injection receives whatever instance the
    // provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
