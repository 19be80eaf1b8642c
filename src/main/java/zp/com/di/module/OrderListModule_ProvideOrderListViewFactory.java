/*
 * Supplies the OrderListContract.View binding from an OrderListModule via get(), provideInstance
 * and proxyProvideOrderListView. The view needs no other dependency, and nothing is stored here,
 * so each get() asks the module again.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.OrderListContract;

public final class OrderListModule_ProvideOrderListViewFactory
    implements Factory<OrderListContract.View> {
  private final OrderListModule module;

  public OrderListModule_ProvideOrderListViewFactory(OrderListModule module) {
    this.module = module;
  }

  @Override
  public OrderListContract.View get() {
    return provideInstance(module);
  }

  public static OrderListContract.View provideInstance(OrderListModule module) {
    return proxyProvideOrderListView(module);
  }

  public static OrderListModule_ProvideOrderListViewFactory create(OrderListModule module) {
    return new OrderListModule_ProvideOrderListViewFactory(module);
  }

  public static OrderListContract.View proxyProvideOrderListView(OrderListModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideOrderListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
