/*
 * Supplies the OrderManagerContract.Model binding by pulling an OrderManagerModel from its
 * provider and passing it to the module's provideOrderManagerModel method. A request travels from
 * get() to provideInstance and then to proxyProvideOrderManagerModel, which checks for null. No
 * instance is kept in the factory, so each get() resolves the provider and calls the module once
 * more.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.OrderManagerContract;
import zp.com.mvp.model.OrderManagerModel;

public final class OrderManagerModule_ProvideOrderManagerModelFactory
    implements Factory<OrderManagerContract.Model> {
  private final OrderManagerModule module;

  private final Provider<OrderManagerModel> modelProvider;

  public OrderManagerModule_ProvideOrderManagerModelFactory(
      OrderManagerModule module, Provider<OrderManagerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderManagerContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static OrderManagerContract.Model provideInstance(
      OrderManagerModule module, Provider<OrderManagerModel> modelProvider) {
    // The provider is resolved first, so the module always receives a built model.
    return proxyProvideOrderManagerModel(module, modelProvider.get());
  }

  public static OrderManagerModule_ProvideOrderManagerModelFactory create(
      OrderManagerModule module, Provider<OrderManagerModel> modelProvider) {
    return new OrderManagerModule_ProvideOrderManagerModelFactory(module, modelProvider);
  }

  public static OrderManagerContract.Model proxyProvideOrderManagerModel(
      OrderManagerModule instance, OrderManagerModel model) {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        instance.provideOrderManagerModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
