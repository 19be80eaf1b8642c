/*
 * Supplies the OrderConfirmContract.View binding from an OrderConfirmModule, with get() and
 * provideInstance both ending in proxyProvideOrderConfirmView. The view needs no other dependency,
 * and nothing is cached, so each get() asks the module again.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.OrderConfirmContract;

public final class OrderConfirmModule_ProvideOrderConfirmViewFactory
    implements Factory<OrderConfirmContract.View> {
  private final OrderConfirmModule module;

  public OrderConfirmModule_ProvideOrderConfirmViewFactory(OrderConfirmModule module) {
    this.module = module;
  }

  @Override
  public OrderConfirmContract.View get() {
    return provideInstance(module);
  }

  public static OrderConfirmContract.View provideInstance(OrderConfirmModule module) {
    return proxyProvideOrderConfirmView(module);
  }

  public static OrderConfirmModule_ProvideOrderConfirmViewFactory create(
      OrderConfirmModule module) {
    return new OrderConfirmModule_ProvideOrderConfirmViewFactory(module);
  }

  public static OrderConfirmContract.View proxyProvideOrderConfirmView(OrderConfirmModule instance) {
    // Throws NullPointerException with this message if the module returns a null view.
    return Preconditions.checkNotNull(
        instance.provideOrderConfirmView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
