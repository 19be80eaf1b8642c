/*
 * Creates a ToCompanyService for injection: each get() draws a Retrofit from the held provider and
 * passes it to the module's provideToCompanyService, then checks the result is not null. The
 * static create wraps a module and provider as a factory, and the static provideToCompanyService
 * lets a caller with a Retrofit make the same call.
 */
package com.obladex.main.di.module;

import com.obladex.main.data.service.ToCompanyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToCompanyModule_ProvideToCompanyServiceFactory implements Factory<ToCompanyService> {
  private final ToCompanyModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ToCompanyModule_ProvideToCompanyServiceFactory(ToCompanyModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ToCompanyService get() {
    // The Retrofit lookup is repeated per call, so reuse of one instance depends on the provider's
    // scope.
    return provideToCompanyService(module, retrofitProvider.get());
  }

  public static ToCompanyModule_ProvideToCompanyServiceFactory create(ToCompanyModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ToCompanyModule_ProvideToCompanyServiceFactory(module, retrofitProvider);
  }

  public static ToCompanyService provideToCompanyService(ToCompanyModule instance,
      Retrofit retrofit) {
    // A null service from the module triggers a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideToCompanyService(retrofit));
  }
}
