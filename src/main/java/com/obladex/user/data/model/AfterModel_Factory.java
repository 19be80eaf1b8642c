/*
 * Dagger factory for AfterModel, built from an AfterService and an AppService provider. create
 * only stores the providers. get() resolves both and delegates to newInstance, which callers can
 * also use directly with ready-made services.
 */
package com.obladex.user.data.model;

import com.obladex.base.data.service.AppService;
import com.obladex.user.data.service.AfterService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AfterModel_Factory  implements Factory<AfterModel> {
  private final Provider<AfterService> afterServiceProvider;

  private final Provider<AppService> appServiceProvider;

  public AfterModel_Factory(
      Provider<AfterService> afterServiceProvider,
      Provider<AppService> appServiceProvider) {
    this.afterServiceProvider = afterServiceProvider;
    this.appServiceProvider = appServiceProvider;
  }

  /**
   * Each call builds a new AfterModel, with arguments in constructor order: AfterService, then
   * AppService.
   */
  @Override
  public AfterModel get() {
    return newInstance(
        afterServiceProvider.get(),
        appServiceProvider.get()
        );
  }

  public static  AfterModel_Factory create(
      Provider<AfterService> afterServiceProvider,
      Provider<AppService> appServiceProvider) {
    return new AfterModel_Factory(
        afterServiceProvider,
        appServiceProvider);
  }

  public static AfterModel newInstance(AfterService afterService, AppService appService) {
    return new AfterModel(
        afterService,
        appService
    );
  }
}
