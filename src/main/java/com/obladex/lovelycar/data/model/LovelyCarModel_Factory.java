/*
 * Builds LovelyCarModel instances for Dagger. The factory holds a provider for LovelyCarService
 * and one for AppService. Each get() call asks both providers for a value and passes them to the
 * model constructor through newInstance. create() wires the two providers into a factory, and
 * newInstance builds a model straight from services that are already resolved.
 */
package com.obladex.lovelycar.data.model;

import com.obladex.base.data.service.AppService;
import com.obladex.lovelycar.data.service.LovelyCarService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LovelyCarModel_Factory implements Factory<LovelyCarModel> {
  private final Provider<LovelyCarService> lovelyCarServiceProvider;

  private final Provider<AppService> appServiceProvider;

  public LovelyCarModel_Factory(
      Provider<LovelyCarService> lovelyCarServiceProvider,
      Provider<AppService> appServiceProvider) {
    this.lovelyCarServiceProvider = lovelyCarServiceProvider;
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public LovelyCarModel get() {
    // The providers are asked again on every call, so whether two models share a service depends
    // only on the providers given to create().
    return newInstance(lovelyCarServiceProvider.get(), appServiceProvider.get());
  }

  public static LovelyCarModel_Factory create(
      Provider<LovelyCarService> lovelyCarServiceProvider,
      Provider<AppService> appServiceProvider) {
    return new LovelyCarModel_Factory(lovelyCarServiceProvider, appServiceProvider);
  }

  public static LovelyCarModel newInstance(
      LovelyCarService lovelyCarService,
      AppService appService) {
    return new LovelyCarModel(lovelyCarService, appService);
  }
}
