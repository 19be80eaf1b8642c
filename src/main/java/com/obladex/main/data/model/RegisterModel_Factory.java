/*
 * Supplies RegisterModel objects to Dagger. get() draws a RegisterService and an AppService from
 * the injected providers and passes them to the RegisterModel constructor via newInstance(). The
 * static create() only keeps the providers, so no service is fetched until get() runs.
 */
package com.obladex.main.data.model;

import com.obladex.base.data.service.AppService;
import com.obladex.main.data.service.RegisterService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterModel_Factory implements Factory<RegisterModel> {
  private final Provider<RegisterService> registerServiceProvider;

  private final Provider<AppService> appServiceProvider;

  public RegisterModel_Factory(
      Provider<RegisterService> registerServiceProvider,
      Provider<AppService> appServiceProvider) {
    this.registerServiceProvider = registerServiceProvider;
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public RegisterModel get() {
    // The providers are queried on every call, so each get() returns a distinct RegisterModel.
    return newInstance(registerServiceProvider.get(), appServiceProvider.get());
  }

  public static RegisterModel_Factory create(
      Provider<RegisterService> registerServiceProvider,
      Provider<AppService> appServiceProvider) {
    return new RegisterModel_Factory(registerServiceProvider, appServiceProvider);
  }

  public static RegisterModel newInstance(RegisterService registerService,
      AppService appService) {
    return new RegisterModel(registerService, appService);
  }
}
