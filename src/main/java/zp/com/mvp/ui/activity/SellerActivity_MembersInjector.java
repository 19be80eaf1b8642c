/*
 * Supplies SellerActivity's presenter: injectMembers takes one instance from the provider and
 * hands it to the base activity's injector, which sets mPresenter.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.SellerPresenter;

public final class SellerActivity_MembersInjector implements MembersInjector<SellerActivity> {
  private final Provider<SellerPresenter> mPresenterProvider;

  public SellerActivity_MembersInjector(Provider<SellerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<SellerActivity> create(
      Provider<SellerPresenter> mPresenterProvider) {
    return new SellerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SellerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
