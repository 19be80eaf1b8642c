/*
 * Supplies VinErrorModel to Dagger from a stored AppService provider. The provider is resolved
 * only inside get(), once per call, and newInstance builds the model, so creating the factory with
 * create() triggers no lookup.
 */
package com.obladex.base.data.model;

import com.obladex.base.data.service.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VinErrorModel_Factory implements Factory<VinErrorModel> {
  private final Provider<AppService> appServiceProvider;

  public VinErrorModel_Factory(Provider<AppService> appServiceProvider) {
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public VinErrorModel get() {
    return newInstance(appServiceProvider.get());
  }

  public static VinErrorModel_Factory create(Provider<AppService> appServiceProvider) {
    return new VinErrorModel_Factory(appServiceProvider);
  }

  public static VinErrorModel newInstance(AppService appService) {
    return new VinErrorModel(appService);
  }
}
