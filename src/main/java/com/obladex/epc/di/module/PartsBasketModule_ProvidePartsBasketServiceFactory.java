/*
 * Supplies PartsBasketService instances for dependency injection by pairing a PartsBasketModule
 * with a Retrofit provider; get() resolves the Retrofit at call time and delegates to the module's
 * provider method. create builds the factory, while the static providePartsBasketService runs the
 * same provision without a factory instance.
 */
package com.obladex.epc.di.module;

import com.obladex.epc.data.service.PartsBasketService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PartsBasketModule_ProvidePartsBasketServiceFactory implements Factory<PartsBasketService> {
  private final PartsBasketModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PartsBasketModule_ProvidePartsBasketServiceFactory(PartsBasketModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PartsBasketService get() {
    return providePartsBasketService(module, retrofitProvider.get());
  }

  public static PartsBasketModule_ProvidePartsBasketServiceFactory create(PartsBasketModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PartsBasketModule_ProvidePartsBasketServiceFactory(module, retrofitProvider);
  }

  public static PartsBasketService providePartsBasketService(PartsBasketModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing service fails at injection time instead of at a later call site.
    return Preconditions.checkNotNullFromProvides(instance.providePartsBasketService(retrofit));
  }
}
