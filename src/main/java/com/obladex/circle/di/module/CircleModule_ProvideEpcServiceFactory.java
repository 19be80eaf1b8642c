/*
 * Supplies a CircleService to Dagger by pulling a Retrofit from the injected provider on each
 * get() and passing it to the module's provideEpcService. The static helper rejects a null result
 * from the module through checkNotNullFromProvides. Nothing is cached here, so every get() calls
 * the module again.
 */
package com.obladex.circle.di.module;

import com.obladex.circle.data.service.CircleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CircleModule_ProvideEpcServiceFactory implements Factory<CircleService> {
  private final CircleModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public CircleModule_ProvideEpcServiceFactory(CircleModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CircleService get() {
    // The Retrofit is fetched at call time rather than in the constructor, so whatever scope the
    // provider has decides whether instances are shared.
    return provideEpcService(module, retrofitProvider.get());
  }

  public static CircleModule_ProvideEpcServiceFactory create(CircleModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new CircleModule_ProvideEpcServiceFactory(module, retrofitProvider);
  }

  public static CircleService provideEpcService(CircleModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideEpcService(retrofit));
  }
}
