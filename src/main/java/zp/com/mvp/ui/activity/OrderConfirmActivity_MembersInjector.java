/*
 * Sets OrderConfirmActivity's presenters from two Dagger providers. The base presenter goes in
 * through the shared base-activity injector, then the PayPresenter field is written directly. The
 * providers are read only inside injectMembers, once each per call.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.OrderConfirmPresenter;
import zp.com.mvp.presenter.common.PayPresenter;

public final class OrderConfirmActivity_MembersInjector implements
    MembersInjector<OrderConfirmActivity> {
  private final Provider<OrderConfirmPresenter> mPresenterProvider;

  private final Provider<PayPresenter> payPresenterProvider;

  public OrderConfirmActivity_MembersInjector(
      Provider<OrderConfirmPresenter> mPresenterProvider,
      Provider<PayPresenter> payPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.payPresenterProvider = payPresenterProvider;
  }

  public static MembersInjector<OrderConfirmActivity> create(
      Provider<OrderConfirmPresenter> mPresenterProvider,
      Provider<PayPresenter> payPresenterProvider) {
    return new OrderConfirmActivity_MembersInjector(mPresenterProvider, payPresenterProvider);
  }

  @Override
  public void injectMembers(OrderConfirmActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectPayPresenter(instance, payPresenterProvider.get());
  }

  /**
   * This writes the field directly, so payPresenter must stay visible within this package. Being
   * static, it lets callers inject without building the injector.
   */
  public static void injectPayPresenter(OrderConfirmActivity instance,
      PayPresenter payPresenter) {
    instance.payPresenter = payPresenter;
  }
}
