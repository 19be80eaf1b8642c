/*
 * Produces an IntegralService by passing a Retrofit to IntegralModule.provideIntegralService.
 * get() pulls Retrofit from the held Provider on every call and delegates to the static method.
 * Callers that already hold a Retrofit can call that method directly. create() and the constructor
 * only store the two inputs.
 */
package com.obladex.user.di.module;

import com.obladex.user.data.service.IntegralService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IntegralModule_ProvideIntegralServiceFactory implements Factory<IntegralService> {
  private final IntegralModule module;

  private final Provider<Retrofit> retrofitProvider;

  public IntegralModule_ProvideIntegralServiceFactory(IntegralModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IntegralService get() {
    return provideIntegralService(module, retrofitProvider.get());
  }

  public static IntegralModule_ProvideIntegralServiceFactory create(IntegralModule module,
      Provider<Retrofit> retrofitProvider) {
    return new IntegralModule_ProvideIntegralServiceFactory(module, retrofitProvider);
  }

  public static IntegralService provideIntegralService(IntegralModule instance, Retrofit retrofit) {
    // A null result from the module throws NullPointerException, so get() never returns null.
    // Nothing is cached, and each call asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideIntegralService(retrofit));
  }
}
