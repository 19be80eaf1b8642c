/*
 * Supplies BankModel objects to Dagger: get() resolves the stored AppService provider on every
 * call and passes the result to newInstance, so each call builds a new BankModel.
 */
package com.obladex.base.data.model;

import com.obladex.base.data.service.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankModel_Factory implements Factory<BankModel> {
  private final Provider<AppService> appServiceProvider;

  public BankModel_Factory(Provider<AppService> appServiceProvider) {
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public BankModel get() {
    return newInstance(appServiceProvider.get());
  }

  public static BankModel_Factory create(Provider<AppService> appServiceProvider) {
    return new BankModel_Factory(appServiceProvider);
  }

  /**
   * Static path for callers that already hold an AppService and need no provider.
   */
  public static BankModel newInstance(AppService appService) {
    return new BankModel(appService);
  }
}
