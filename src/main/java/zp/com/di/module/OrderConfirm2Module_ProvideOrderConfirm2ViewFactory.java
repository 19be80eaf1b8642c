/*
 * Supplies the OrderConfirm2Contract.View binding straight from an OrderConfirm2Module: get() and
 * provideInstance both end in proxyProvideOrderConfirm2View. No provider is needed because the
 * view takes no dependencies. Nothing is cached here, so each get() asks the module again.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.OrderConfirm2Contract;

public final class OrderConfirm2Module_ProvideOrderConfirm2ViewFactory
    implements Factory<OrderConfirm2Contract.View> {
  private final OrderConfirm2Module module;

  public OrderConfirm2Module_ProvideOrderConfirm2ViewFactory(OrderConfirm2Module module) {
    this.module = module;
  }

  @Override
  public OrderConfirm2Contract.View get() {
    return provideInstance(module);
  }

  public static OrderConfirm2Contract.View provideInstance(OrderConfirm2Module module) {
    return proxyProvideOrderConfirm2View(module);
  }

  public static OrderConfirm2Module_ProvideOrderConfirm2ViewFactory create(
      OrderConfirm2Module module) {
    return new OrderConfirm2Module_ProvideOrderConfirm2ViewFactory(module);
  }

  public static OrderConfirm2Contract.View proxyProvideOrderConfirm2View(
      OrderConfirm2Module instance) {
    // If the module hands back null, this throws NullPointerException with the message below
    // rather than injecting a missing view.
    return Preconditions.checkNotNull(
        instance.provideOrderConfirm2View(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
