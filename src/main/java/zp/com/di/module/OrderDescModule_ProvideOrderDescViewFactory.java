/*
 * Supplies the OrderDescContract.View binding from an OrderDescModule through the chain get(),
 * provideInstance, proxyProvideOrderDescView. The view needs no further dependency, and since
 * nothing is cached, each get() asks the module again.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.OrderDescContract;

public final class OrderDescModule_ProvideOrderDescViewFactory
    implements Factory<OrderDescContract.View> {
  private final OrderDescModule module;

  public OrderDescModule_ProvideOrderDescViewFactory(OrderDescModule module) {
    this.module = module;
  }

  @Override
  public OrderDescContract.View get() {
    return provideInstance(module);
  }

  public static OrderDescContract.View provideInstance(OrderDescModule module) {
    return proxyProvideOrderDescView(module);
  }

  public static OrderDescModule_ProvideOrderDescViewFactory create(OrderDescModule module) {
    return new OrderDescModule_ProvideOrderDescViewFactory(module);
  }

  public static OrderDescContract.View proxyProvideOrderDescView(OrderDescModule instance) {
    // If the module returns null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideOrderDescView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
