/*
 * Turns ManufactureModule.providesManufactureMineService into a factory for
 * ManufactureMineService. The factory keeps the module and a Retrofit provider. On each get() it
 * fetches a Retrofit and passes it through the static helper. The static create method and the
 * helper let other code build or bypass the factory.
 */
package com.obladex.manufacture.di.module;

import com.obladex.manufacture.data.service.ManufactureMineService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ManufactureModule_ProvidesManufactureMineServiceFactory implements Factory<ManufactureMineService> {
  private final ManufactureModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ManufactureModule_ProvidesManufactureMineServiceFactory(ManufactureModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ManufactureMineService get() {
    // A fresh provider lookup and module call happen on each get(); no instance is remembered in
    // this class.
    return providesManufactureMineService(module, retrofitProvider.get());
  }

  public static ManufactureModule_ProvidesManufactureMineServiceFactory create(
      ManufactureModule module, Provider<Retrofit> retrofitProvider) {
    return new ManufactureModule_ProvidesManufactureMineServiceFactory(module, retrofitProvider);
  }

  public static ManufactureMineService providesManufactureMineService(ManufactureModule instance,
      Retrofit retrofit) {
    // A null return from the module method becomes a NullPointerException here instead of a null
    // ManufactureMineService.
    return Preconditions.checkNotNullFromProvides(instance.providesManufactureMineService(retrofit));
  }
}
