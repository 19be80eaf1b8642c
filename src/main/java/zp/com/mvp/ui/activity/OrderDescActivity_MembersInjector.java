/*
 * Injects the activity's presenter: each injectMembers call takes one instance from
 * mPresenterProvider and passes it to the base activity's injection helper, which sets the
 * presenter field, while create only wraps the provider.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.OrderDescPresenter;

public final class OrderDescActivity_MembersInjector
    implements MembersInjector<OrderDescActivity> {
  private final Provider<OrderDescPresenter> mPresenterProvider;

  public OrderDescActivity_MembersInjector(Provider<OrderDescPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderDescActivity> create(
      Provider<OrderDescPresenter> mPresenterProvider) {
    return new OrderDescActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDescActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
