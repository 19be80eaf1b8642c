/*
 * Supplies SpecialModel objects to Dagger, building each one from the AppService that the stored
 * provider returns when get() runs.
 */
package com.obladex.main.data.model;

import com.obladex.base.data.service.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialModel_Factory implements Factory<SpecialModel> {
  private final Provider<AppService> appServiceProvider;

  public SpecialModel_Factory(Provider<AppService> appServiceProvider) {
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public SpecialModel get() {
    // No instance is kept, so repeated calls create separate SpecialModel objects.
    return newInstance(appServiceProvider.get());
  }

  public static SpecialModel_Factory create(Provider<AppService> appServiceProvider) {
    return new SpecialModel_Factory(appServiceProvider);
  }

  public static SpecialModel newInstance(AppService appService) {
    return new SpecialModel(appService);
  }
}
