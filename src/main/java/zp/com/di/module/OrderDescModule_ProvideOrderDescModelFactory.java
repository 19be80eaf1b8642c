/*
 * Supplies the OrderDescContract.Model binding by resolving an OrderDescModel from its provider
 * and handing it to the module's provideOrderDescModel method. Control runs from get() through
 * provideInstance to proxyProvideOrderDescModel, which rejects a null result. No instance is kept
 * here, so each get() resolves the provider and calls the module again.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.OrderDescContract;
import zp.com.mvp.model.OrderDescModel;

public final class OrderDescModule_ProvideOrderDescModelFactory
    implements Factory<OrderDescContract.Model> {
  private final OrderDescModule module;

  private final Provider<OrderDescModel> modelProvider;

  public OrderDescModule_ProvideOrderDescModelFactory(
      OrderDescModule module, Provider<OrderDescModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderDescContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static OrderDescContract.Model provideInstance(
      OrderDescModule module, Provider<OrderDescModel> modelProvider) {
    // The model is obtained before the module method runs.
    return proxyProvideOrderDescModel(module, modelProvider.get());
  }

  public static OrderDescModule_ProvideOrderDescModelFactory create(
      OrderDescModule module, Provider<OrderDescModel> modelProvider) {
    return new OrderDescModule_ProvideOrderDescModelFactory(module, modelProvider);
  }

  public static OrderDescContract.Model proxyProvideOrderDescModel(
      OrderDescModule instance, OrderDescModel model) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideOrderDescModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
