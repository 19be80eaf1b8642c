/*
 * Supplies the OrderListContract.Model binding by resolving an OrderListModel from its provider
 * and handing it to the module's provideOrderListModel method. Calls go from get() to
 * provideInstance to proxyProvideOrderListModel, where the result is null-checked. The factory
 * stores only the module and the provider, so each get() resolves the provider again.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.OrderListContract;
import zp.com.mvp.model.OrderListModel;

public final class OrderListModule_ProvideOrderListModelFactory
    implements Factory<OrderListContract.Model> {
  private final OrderListModule module;

  private final Provider<OrderListModel> modelProvider;

  public OrderListModule_ProvideOrderListModelFactory(
      OrderListModule module, Provider<OrderListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderListContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static OrderListContract.Model provideInstance(
      OrderListModule module, Provider<OrderListModel> modelProvider) {
    // The concrete model is resolved before the module narrows it to the contract type.
    return proxyProvideOrderListModel(module, modelProvider.get());
  }

  public static OrderListModule_ProvideOrderListModelFactory create(
      OrderListModule module, Provider<OrderListModel> modelProvider) {
    return new OrderListModule_ProvideOrderListModelFactory(module, modelProvider);
  }

  public static OrderListContract.Model proxyProvideOrderListModel(
      OrderListModule instance, OrderListModel model) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideOrderListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
