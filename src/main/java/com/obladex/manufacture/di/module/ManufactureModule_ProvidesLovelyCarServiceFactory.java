/*
 * Exposes ManufactureModule.providesLovelyCarService as a factory for ManufactureService. Each
 * call to get() takes a Retrofit from the injected provider and hands it to the module method. The
 * static create and providesLovelyCarService methods let callers build the factory or reach the
 * module without an instance of it.
 */
package com.obladex.manufacture.di.module;

import com.obladex.manufacture.data.service.ManufactureService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ManufactureModule_ProvidesLovelyCarServiceFactory implements Factory<ManufactureService> {
  private final ManufactureModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ManufactureModule_ProvidesLovelyCarServiceFactory(ManufactureModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ManufactureService get() {
    // The Retrofit provider is asked again on every call, and nothing here caches the result, so
    // each get() runs the module method once more.
    return providesLovelyCarService(module, retrofitProvider.get());
  }

  public static ManufactureModule_ProvidesLovelyCarServiceFactory create(ManufactureModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ManufactureModule_ProvidesLovelyCarServiceFactory(module, retrofitProvider);
  }

  public static ManufactureService providesLovelyCarService(ManufactureModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service never reaches whoever asked for it.
    return Preconditions.checkNotNullFromProvides(instance.providesLovelyCarService(retrofit));
  }
}
