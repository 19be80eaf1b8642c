/*
 * Produces a PayService by passing a Retrofit to PayModule.providePayService. An instance of this
 * class pulls a new Retrofit from its Provider on each get(). The static providePayService is the
 * path both components call directly.
 */
package com.obladex.order.di.module;

import com.obladex.order.data.service.PayService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayModule_ProvidePayServiceFactory implements Factory<PayService> {
  private final PayModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PayModule_ProvidePayServiceFactory(PayModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PayService get() {
    return providePayService(module, retrofitProvider.get());
  }

  public static PayModule_ProvidePayServiceFactory create(PayModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PayModule_ProvidePayServiceFactory(module, retrofitProvider);
  }

  public static PayService providePayService(PayModule instance, Retrofit retrofit) {
    // A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException rather than return null.
    return Preconditions.checkNotNullFromProvides(instance.providePayService(retrofit));
  }
}
