/*
 * Creates a ManufactureMineModel for injection by taking one ManufactureMineService and one
 * AppService from their providers and passing both to the model's constructor. Each get() builds a
 * new model with nothing cached; the static create wraps the two providers, and newInstance builds
 * a model from instances the caller already holds.
 */
package com.obladex.manufacture.data.model;

import com.obladex.base.data.service.AppService;
import com.obladex.manufacture.data.service.ManufactureMineService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManufactureMineModel_Factory implements Factory<ManufactureMineModel> {
  private final Provider<ManufactureMineService> mineServiceProvider;

  private final Provider<AppService> appServiceProvider;

  public ManufactureMineModel_Factory(Provider<ManufactureMineService> mineServiceProvider,
      Provider<AppService> appServiceProvider) {
    this.mineServiceProvider = mineServiceProvider;
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public ManufactureMineModel get() {
    // Arguments are evaluated left to right, so the mine service provider is asked before the app
    // service provider.
    return newInstance(mineServiceProvider.get(), appServiceProvider.get());
  }

  public static ManufactureMineModel_Factory create(
      Provider<ManufactureMineService> mineServiceProvider,
      Provider<AppService> appServiceProvider) {
    return new ManufactureMineModel_Factory(mineServiceProvider, appServiceProvider);
  }

  public static ManufactureMineModel newInstance(ManufactureMineService mineService,
      AppService appService) {
    // Argument order must match the constructor: the mine service first, the app service second.
    return new ManufactureMineModel(mineService, appService);
  }
}
