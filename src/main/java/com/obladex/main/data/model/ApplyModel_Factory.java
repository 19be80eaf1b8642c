/*
 * Builds ApplyModel objects for Dagger. It takes a ToCompanyService and an AppService from the two
 * injected providers and passes them to the ApplyModel constructor. Both create() followed by
 * get() and the static newInstance() end in that same constructor call.
 */
package com.obladex.main.data.model;

import com.obladex.base.data.service.AppService;
import com.obladex.main.data.service.ToCompanyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyModel_Factory implements Factory<ApplyModel> {
  private final Provider<ToCompanyService> toCompanyServiceProvider;

  private final Provider<AppService> appServiceProvider;

  public ApplyModel_Factory(
      Provider<ToCompanyService> toCompanyServiceProvider,
      Provider<AppService> appServiceProvider) {
    this.toCompanyServiceProvider = toCompanyServiceProvider;
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public ApplyModel get() {
    // Both providers are asked on each call, so every get() returns a new ApplyModel. Whether the
    // two services are shared depends on those providers.
    return newInstance(toCompanyServiceProvider.get(), appServiceProvider.get());
  }

  public static ApplyModel_Factory create(
      Provider<ToCompanyService> toCompanyServiceProvider,
      Provider<AppService> appServiceProvider) {
    return new ApplyModel_Factory(toCompanyServiceProvider, appServiceProvider);
  }

  public static ApplyModel newInstance(ToCompanyService toCompanyService,
      AppService appService) {
    return new ApplyModel(toCompanyService, appService);
  }
}
