/*
 * Dagger factory that produces GoodsService through GoodsModule.provideService. The instance get
 * pulls a Retrofit from its provider on every call and builds a new service each time, while
 * DaggerGoodsComponent calls the static provideService directly. Both paths throw if the module
 * returns null.
 */
package com.obladex.seller.goods.di.module;

import com.obladex.seller.goods.data.service.GoodsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GoodsModule_ProvideServiceFactory implements Factory<GoodsService> {
  private final GoodsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public GoodsModule_ProvideServiceFactory(GoodsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GoodsService get() {
    return provideService(module, retrofitProvider.get());
  }

  public static GoodsModule_ProvideServiceFactory create(GoodsModule module, Provider<Retrofit> retrofitProvider) {
    return new GoodsModule_ProvideServiceFactory(module, retrofitProvider);
  }

  public static GoodsService provideService(GoodsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideService(retrofit));
  }
}
