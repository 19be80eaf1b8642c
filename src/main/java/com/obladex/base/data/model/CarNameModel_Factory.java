/*
 * Supplies CarNameModel to Dagger: the factory keeps only an AppService provider, get() resolves
 * it on each call, and newInstance performs the constructor call, so callers holding an AppService
 * can build the model directly.
 */
package com.obladex.base.data.model;

import com.obladex.base.data.service.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarNameModel_Factory implements Factory<CarNameModel> {
  private final Provider<AppService> appServiceProvider;

  public CarNameModel_Factory(Provider<AppService> appServiceProvider) {
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public CarNameModel get() {
    return newInstance(appServiceProvider.get());
  }

  public static CarNameModel_Factory create(Provider<AppService> appServiceProvider) {
    return new CarNameModel_Factory(appServiceProvider);
  }

  public static CarNameModel newInstance(AppService appService) {
    return new CarNameModel(appService);
  }
}
