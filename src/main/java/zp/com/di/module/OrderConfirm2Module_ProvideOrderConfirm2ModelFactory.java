/*
 * Supplies the OrderConfirm2Contract.Model binding by taking an OrderConfirm2Model from the model
 * provider and passing it to the module's provideOrderConfirm2Model method. Control runs from
 * get() to provideInstance to proxyProvideOrderConfirm2Model, and the result is null-checked
 * before it is returned. The factory stores no instance of its own, so each get() pulls a new
 * value from the provider and calls the module again.
 */
package zp.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zp.com.mvp.contract.OrderConfirm2Contract;
import zp.com.mvp.model.OrderConfirm2Model;

public final class OrderConfirm2Module_ProvideOrderConfirm2ModelFactory
    implements Factory<OrderConfirm2Contract.Model> {
  private final OrderConfirm2Module module;

  private final Provider<OrderConfirm2Model> modelProvider;

  public OrderConfirm2Module_ProvideOrderConfirm2ModelFactory(
      OrderConfirm2Module module, Provider<OrderConfirm2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderConfirm2Contract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static OrderConfirm2Contract.Model provideInstance(
      OrderConfirm2Module module, Provider<OrderConfirm2Model> modelProvider) {
    // The provider is resolved before the module method runs, so the module only ever sees a
    // finished model.
    return proxyProvideOrderConfirm2Model(module, modelProvider.get());
  }

  public static OrderConfirm2Module_ProvideOrderConfirm2ModelFactory create(
      OrderConfirm2Module module, Provider<OrderConfirm2Model> modelProvider) {
    return new OrderConfirm2Module_ProvideOrderConfirm2ModelFactory(module, modelProvider);
  }

  public static OrderConfirm2Contract.Model proxyProvideOrderConfirm2Model(
      OrderConfirm2Module instance, OrderConfirm2Model model) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        instance.provideOrderConfirm2Model(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
