/*
 * Produces an OrderService by passing a Retrofit to OrderModule.provideOrderService. An instance
 * of this class pulls a new Retrofit from its Provider on each get(). The static
 * provideOrderService lets callers that already hold a Retrofit skip the instance entirely.
 */
package com.obladex.order.di.module;

import com.obladex.order.data.service.OrderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderModule_ProvideOrderServiceFactory implements Factory<OrderService> {
  private final OrderModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OrderModule_ProvideOrderServiceFactory(OrderModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderService get() {
    return provideOrderService(module, retrofitProvider.get());
  }

  public static OrderModule_ProvideOrderServiceFactory create(OrderModule module,
      Provider<Retrofit> retrofitProvider) {
    return new OrderModule_ProvideOrderServiceFactory(module, retrofitProvider);
  }

  public static OrderService provideOrderService(OrderModule instance, Retrofit retrofit) {
    // A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException rather than hand null to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderService(retrofit));
  }
}
