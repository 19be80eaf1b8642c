/*
 * Provides a StoreService by passing a Retrofit from the injected provider to
 * StoreModule.provideShopService. get() repeats this on each call and keeps no instance.
 */
package com.obladex.seller.user.di.module;

import com.obladex.seller.user.data.service.StoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StoreModule_ProvideShopServiceFactory implements Factory<StoreService> {
  private final StoreModule module;

  private final Provider<Retrofit> retrofitProvider;

  public StoreModule_ProvideShopServiceFactory(StoreModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoreService get() {
    return provideShopService(module, retrofitProvider.get());
  }

  public static StoreModule_ProvideShopServiceFactory create(StoreModule module, Provider<Retrofit> retrofitProvider) {
    return new StoreModule_ProvideShopServiceFactory(module, retrofitProvider);
  }

  /**
   * Static, so a caller that holds a StoreModule and a Retrofit can build the service directly. A
   * null from the module throws here rather than reaching the injected field.
   */
  public static StoreService provideShopService(StoreModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideShopService(retrofit));
  }
}
