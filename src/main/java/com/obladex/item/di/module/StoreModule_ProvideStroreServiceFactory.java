/*
 * Supplies a StoreService for dependency injection. get() asks the Retrofit provider for an
 * instance on every call and passes it, with the held StoreModule, to the static
 * provideStroreService, which delegates to the module.
 */
package com.obladex.item.di.module;

import com.obladex.item.data.service.StoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Package： com.obladex.item.di.module
 */
public final class StoreModule_ProvideStroreServiceFactory implements Factory<StoreService> {
  private final StoreModule module;

  private final Provider<Retrofit> retrofitProvider;

  public StoreModule_ProvideStroreServiceFactory(StoreModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoreService get() {
    return provideStroreService(module, retrofitProvider.get());
  }

  public static StoreModule_ProvideStroreServiceFactory create(StoreModule module,
      Provider<Retrofit> retrofitProvider) {
    return new StoreModule_ProvideStroreServiceFactory(module, retrofitProvider);
  }

  public static StoreService provideStroreService(StoreModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a caller never
    // receives a null StoreService from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideStroreService(retrofit));
  }
}
