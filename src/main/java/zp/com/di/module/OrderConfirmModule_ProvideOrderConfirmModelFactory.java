/*
 * Supplies the OrderConfirmContract.Model binding by pulling an OrderConfirmModel from its
 * provider and passing it to the module's provideOrderConfirmModel method. A call goes from get()
 * to provideInstance, then to proxyProvideOrderConfirmModel, which null-checks the module's
 * answer. The factory holds only the module and the provider, so each get() resolves the provider
 * and calls the module once more.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.OrderConfirmContract;
import zp.com.mvp.model.OrderConfirmModel;

public final class OrderConfirmModule_ProvideOrderConfirmModelFactory
    implements Factory<OrderConfirmContract.Model> {
  private final OrderConfirmModule module;

  private final Provider<OrderConfirmModel> modelProvider;

  public OrderConfirmModule_ProvideOrderConfirmModelFactory(
      OrderConfirmModule module, Provider<OrderConfirmModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderConfirmContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static OrderConfirmContract.Model provideInstance(
      OrderConfirmModule module, Provider<OrderConfirmModel> modelProvider) {
    // The provider is resolved first, so the module method receives a finished model instance.
    return proxyProvideOrderConfirmModel(module, modelProvider.get());
  }

  public static OrderConfirmModule_ProvideOrderConfirmModelFactory create(
      OrderConfirmModule module, Provider<OrderConfirmModel> modelProvider) {
    return new OrderConfirmModule_ProvideOrderConfirmModelFactory(module, modelProvider);
  }

  public static OrderConfirmContract.Model proxyProvideOrderConfirmModel(
      OrderConfirmModule instance, OrderConfirmModel model) {
    // A null result throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideOrderConfirmModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
