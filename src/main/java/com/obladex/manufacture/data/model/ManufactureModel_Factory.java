/*
 * Produces a ManufactureModel by pulling a ManufactureService and an AppService from their
 * providers and passing them to the model's constructor. Every get() makes a new model, and the
 * static create and newInstance let callers either wrap the providers or build directly from
 * instances.
 */
package com.obladex.manufacture.data.model;

import com.obladex.base.data.service.AppService;
import com.obladex.manufacture.data.service.ManufactureService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManufactureModel_Factory implements Factory<ManufactureModel> {
  // Supplies the ManufactureService that becomes the model's first constructor argument.
  private final Provider<ManufactureService> manufactureModelProvider;

  private final Provider<AppService> appServiceProvider;

  public ManufactureModel_Factory(Provider<ManufactureService> manufactureModelProvider,
      Provider<AppService> appServiceProvider) {
    this.manufactureModelProvider = manufactureModelProvider;
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public ManufactureModel get() {
    // The ManufactureService provider is asked first, then the AppService provider, each once per
    // call.
    return newInstance(manufactureModelProvider.get(), appServiceProvider.get());
  }

  public static ManufactureModel_Factory create(
      Provider<ManufactureService> manufactureModelProvider,
      Provider<AppService> appServiceProvider) {
    return new ManufactureModel_Factory(manufactureModelProvider, appServiceProvider);
  }

  public static ManufactureModel newInstance(ManufactureService manufactureService,
      AppService appService) {
    return new ManufactureModel(manufactureService, appService);
  }
}
