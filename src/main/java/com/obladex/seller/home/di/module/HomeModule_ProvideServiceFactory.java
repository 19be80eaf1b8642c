/*
 * Supplies a HomeService by handing a provided Retrofit to HomeModule.provideService.
 * DaggerHomeComponent calls the static provideService directly and caches its result.
 */
package com.obladex.seller.home.di.module;

import com.obladex.seller.home.data.service.HomeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeModule_ProvideServiceFactory implements Factory<HomeService> {
  private final HomeModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HomeModule_ProvideServiceFactory(HomeModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeService get() {
    // No caching happens here: each get reads Retrofit again and asks the module for a new
    // service.
    return provideService(module, retrofitProvider.get());
  }

  public static HomeModule_ProvideServiceFactory create(HomeModule module, Provider<Retrofit> retrofitProvider) {
    return new HomeModule_ProvideServiceFactory(module, retrofitProvider);
  }

  public static HomeService provideService(HomeModule instance, Retrofit retrofit) {
    // Rejects a null service from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideService(retrofit));
  }
}
