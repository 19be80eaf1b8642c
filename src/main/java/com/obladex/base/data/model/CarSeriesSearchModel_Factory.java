/*
 * Supplies CarSeriesSearchModel objects to Dagger from a CarSeriesDao provider: get() resolves the
 * DAO on each call and passes it to newInstance, so every call yields a new model.
 */
package com.obladex.base.data.model;

import com.obladex.base.data.dao.CarSeriesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarSeriesSearchModel_Factory implements Factory<CarSeriesSearchModel> {
  private final Provider<CarSeriesDao> carSeriesDaoProvider;

  public CarSeriesSearchModel_Factory(Provider<CarSeriesDao> carSeriesDaoProvider) {
    this.carSeriesDaoProvider = carSeriesDaoProvider;
  }

  @Override
  public CarSeriesSearchModel get() {
    return newInstance(carSeriesDaoProvider.get());
  }

  public static CarSeriesSearchModel_Factory create(Provider<CarSeriesDao> carSeriesDaoProvider) {
    return new CarSeriesSearchModel_Factory(carSeriesDaoProvider);
  }

  /**
   * Static path for callers that already hold a CarSeriesDao and need no provider.
   */
  public static CarSeriesSearchModel newInstance(CarSeriesDao carSeriesDao) {
    return new CarSeriesSearchModel(carSeriesDao);
  }
}
