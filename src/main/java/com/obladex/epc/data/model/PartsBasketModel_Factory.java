/*
 * Creates PartsBasketModel objects for Dagger injection. The constructor keeps three providers,
 * and each get() reads one value from each, in constructor order, and passes them to newInstance,
 * which builds the model; create() is the static way to make the factory.
 */
package com.obladex.epc.data.model;

import com.obladex.base.data.dao.PartInfoDao;
import com.obladex.base.data.service.AppService;
import com.obladex.epc.data.service.PartsBasketService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartsBasketModel_Factory implements Factory<PartsBasketModel> {
  private final Provider<PartsBasketService> partsBasketServiceProvider;

  private final Provider<AppService> appServiceProvider;

  private final Provider<PartInfoDao> partInfoDaoProvider;

  public PartsBasketModel_Factory(Provider<PartsBasketService> partsBasketServiceProvider,
      Provider<AppService> appServiceProvider, Provider<PartInfoDao> partInfoDaoProvider) {
    this.partsBasketServiceProvider = partsBasketServiceProvider;
    this.appServiceProvider = appServiceProvider;
    this.partInfoDaoProvider = partInfoDaoProvider;
  }

  @Override
  public PartsBasketModel get() {
    // No result is cached, so every call builds a new PartsBasketModel; whether the basket
    // service, app service or DAO are reused depends only on what each provider returns.
    return newInstance(partsBasketServiceProvider.get(), appServiceProvider.get(), partInfoDaoProvider.get());
  }

  public static PartsBasketModel_Factory create(Provider<PartsBasketService> partsBasketServiceProvider,
      Provider<AppService> appServiceProvider, Provider<PartInfoDao> partInfoDaoProvider) {
    return new PartsBasketModel_Factory(partsBasketServiceProvider, appServiceProvider, partInfoDaoProvider);
  }

  public static PartsBasketModel newInstance(PartsBasketService partsBasketService,
      AppService appService, PartInfoDao partInfoDao) {
    return new PartsBasketModel(partsBasketService, appService, partInfoDao);
  }
}
