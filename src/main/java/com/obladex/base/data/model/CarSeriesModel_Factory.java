/*
 * Creates CarSeriesModel instances for Dagger from an AppService provider and a CarSeriesDao
 * provider. get() resolves both providers on every call, AppService first, and forwards them to
 * newInstance, which calls the two-argument constructor.
 */
package com.obladex.base.data.model;

import com.obladex.base.data.dao.CarSeriesDao;
import com.obladex.base.data.service.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarSeriesModel_Factory implements Factory<CarSeriesModel> {
  private final Provider<AppService> appServiceProvider;

  private final Provider<CarSeriesDao> carSeriesDaoProvider;

  public CarSeriesModel_Factory(Provider<AppService> appServiceProvider,
      Provider<CarSeriesDao> carSeriesDaoProvider) {
    this.appServiceProvider = appServiceProvider;
    this.carSeriesDaoProvider = carSeriesDaoProvider;
  }

  @Override
  public CarSeriesModel get() {
    return newInstance(appServiceProvider.get(), carSeriesDaoProvider.get());
  }

  public static CarSeriesModel_Factory create(Provider<AppService> appServiceProvider,
      Provider<CarSeriesDao> carSeriesDaoProvider) {
    // The providers are only stored here; neither is resolved until get() runs, so building the
    // factory triggers no lookup.
    return new CarSeriesModel_Factory(appServiceProvider, carSeriesDaoProvider);
  }

  public static CarSeriesModel newInstance(AppService appService, CarSeriesDao carSeriesDao) {
    return new CarSeriesModel(appService, carSeriesDao);
  }
}
