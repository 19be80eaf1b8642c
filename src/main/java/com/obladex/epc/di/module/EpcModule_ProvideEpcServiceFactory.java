/*
 * Supplies EpcService instances for dependency injection: each get() call takes a Retrofit from
 * the injected provider and hands it to EpcModule.provideEpcService, and a null result is
 * rejected. The static create and provideEpcService helpers let callers build the factory or run
 * the provision step directly.
 */
package com.obladex.epc.di.module;

import com.obladex.epc.data.service.EpcService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EpcModule_ProvideEpcServiceFactory implements Factory<EpcService> {
  private final EpcModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EpcModule_ProvideEpcServiceFactory(EpcModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EpcService get() {
    // A Retrofit is requested on every call and nothing is cached here, so any reuse of the
    // service depends on the provider or the caller.
    return provideEpcService(module, retrofitProvider.get());
  }

  public static EpcModule_ProvideEpcServiceFactory create(EpcModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EpcModule_ProvideEpcServiceFactory(module, retrofitProvider);
  }

  public static EpcService provideEpcService(EpcModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideEpcService(retrofit));
  }
}
