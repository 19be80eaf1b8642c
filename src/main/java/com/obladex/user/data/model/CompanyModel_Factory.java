/*
 * Dagger factory for CompanyModel that holds a CompanyService provider and an AppService provider.
 * create only stores them. get() fetches one service from each and passes them, CompanyService
 * first, to newInstance, which builds the model directly.
 */
package com.obladex.user.data.model;

import com.obladex.base.data.service.AppService;
import com.obladex.user.data.service.CompanyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyModel_Factory  implements Factory<CompanyModel> {
  private final Provider<CompanyService> companyServiceProvider;

  private final Provider<AppService> appServiceProvider;

  public CompanyModel_Factory(
      Provider<CompanyService> companyServiceProvider,
      Provider<AppService> appServiceProvider) {
    this.companyServiceProvider = companyServiceProvider;
    this.appServiceProvider = appServiceProvider;
  }

  /**
   * No instance is cached, so repeated calls yield distinct CompanyModel objects.
   */
  @Override
  public CompanyModel get() {
    return newInstance(
        companyServiceProvider.get(),
        appServiceProvider.get()
        );
  }

  public static  CompanyModel_Factory create(
      Provider<CompanyService> companyServiceProvider,
      Provider<AppService> appServiceProvider) {
    return new CompanyModel_Factory(
        companyServiceProvider,
        appServiceProvider);
  }

  public static CompanyModel newInstance(CompanyService companyService, AppService appService) {
    return new CompanyModel(
        companyService,
        appService
    );
  }
}
