/*
 * Fills the presenter fields of OrderConfirm2Activity from three Dagger providers. The main
 * presenter goes in through the shared base-activity injector, then the ShopCarNumPresenter and
 * the PayPresenter are set. create and the constructor only store the providers. No presenter is
 * requested until injectMembers runs, and each run asks every provider again.
 */
package zp.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import zp.com.mvp.presenter.OrderConfirm2Presenter;
import zp.com.mvp.presenter.common.PayPresenter;
import zp.com.mvp.presenter.common.ShopCarNumPresenter;

public final class OrderConfirm2Activity_MembersInjector implements
    MembersInjector<OrderConfirm2Activity> {
  private final Provider<OrderConfirm2Presenter> mPresenterProvider;

  private final Provider<ShopCarNumPresenter> numPresenterProvider;

  private final Provider<PayPresenter> payPresenterProvider;

  public OrderConfirm2Activity_MembersInjector(
      Provider<OrderConfirm2Presenter> mPresenterProvider,
      Provider<ShopCarNumPresenter> numPresenterProvider,
      Provider<PayPresenter> payPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.numPresenterProvider = numPresenterProvider;
    this.payPresenterProvider = payPresenterProvider;
  }

  public static MembersInjector<OrderConfirm2Activity> create(
      Provider<OrderConfirm2Presenter> mPresenterProvider,
      Provider<ShopCarNumPresenter> numPresenterProvider,
      Provider<PayPresenter> payPresenterProvider) {
    return new OrderConfirm2Activity_MembersInjector(mPresenterProvider, numPresenterProvider, payPresenterProvider);
  }

  @Override
  public void injectMembers(OrderConfirm2Activity instance) {
    // The base presenter is assigned before the two screen-specific ones. If a provider throws,
    // injection stops and the later fields stay unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectNumPresenter(instance, numPresenterProvider.get());
    injectPayPresenter(instance, payPresenterProvider.get());
  }

  /**
   * This writes the field directly, so numPresenter must stay visible within this package. Being
   * static, it can be called without building an injector.
   */
  public static void injectNumPresenter(OrderConfirm2Activity instance,
      ShopCarNumPresenter numPresenter) {
    instance.numPresenter = numPresenter;
  }

  public static void injectPayPresenter(OrderConfirm2Activity instance,
      PayPresenter payPresenter) {
    instance.payPresenter = payPresenter;
  }
}
