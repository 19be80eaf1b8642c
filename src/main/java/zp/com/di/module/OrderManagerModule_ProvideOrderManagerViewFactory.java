/*
 * Supplies the OrderManagerContract.View binding from an OrderManagerModule, with get() and
 * provideInstance both ending in proxyProvideOrderManagerView. No other dependency is needed, and
 * since nothing is cached, each get() asks the module again.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zp.com.mvp.contract.OrderManagerContract;

public final class OrderManagerModule_ProvideOrderManagerViewFactory
    implements Factory<OrderManagerContract.View> {
  private final OrderManagerModule module;

  public OrderManagerModule_ProvideOrderManagerViewFactory(OrderManagerModule module) {
    this.module = module;
  }

  @Override
  public OrderManagerContract.View get() {
    return provideInstance(module);
  }

  public static OrderManagerContract.View provideInstance(OrderManagerModule module) {
    return proxyProvideOrderManagerView(module);
  }

  public static OrderManagerModule_ProvideOrderManagerViewFactory create(
      OrderManagerModule module) {
    return new OrderManagerModule_ProvideOrderManagerViewFactory(module);
  }

  public static OrderManagerContract.View proxyProvideOrderManagerView(
      OrderManagerModule instance) {
    // Throws NullPointerException with this message if the module's view is null.
    return Preconditions.checkNotNull(
        instance.provideOrderManagerView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
