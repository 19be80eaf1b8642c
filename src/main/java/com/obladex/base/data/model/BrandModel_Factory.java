/*
 * Builds BrandModel objects for Dagger from two providers, one for AppService and one for
 * CarBrandDao. get() resolves both on each call and passes them to newInstance in constructor
 * order.
 */
package com.obladex.base.data.model;

import com.obladex.base.data.dao.CarBrandDao;
import com.obladex.base.data.service.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandModel_Factory implements Factory<BrandModel> {
  private final Provider<AppService> appServiceProvider;

  private final Provider<CarBrandDao> brandDaoProvider;

  public BrandModel_Factory(Provider<AppService> appServiceProvider,
      Provider<CarBrandDao> brandDaoProvider) {
    this.appServiceProvider = appServiceProvider;
    this.brandDaoProvider = brandDaoProvider;
  }

  @Override
  public BrandModel get() {
    // AppService is resolved before CarBrandDao, and the argument order follows the BrandModel
    // constructor; neither provider is touched until get() runs.
    return newInstance(appServiceProvider.get(), brandDaoProvider.get());
  }

  public static BrandModel_Factory create(Provider<AppService> appServiceProvider,
      Provider<CarBrandDao> brandDaoProvider) {
    return new BrandModel_Factory(appServiceProvider, brandDaoProvider);
  }

  public static BrandModel newInstance(AppService appService, CarBrandDao brandDao) {
    return new BrandModel(appService, brandDao);
  }
}
