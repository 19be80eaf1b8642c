/*
 * Creates EpcModel objects for Dagger injection. The four providers captured at construction are
 * held until get() is called. Each get() asks every provider for a value, in the order of the
 * EpcModel constructor parameters, and hands the values to newInstance, which calls that
 * constructor. create() is the static way to build the factory, and newInstance() lets callers
 * that already hold the four dependencies skip the providers.
 */
package com.obladex.epc.data.model;

import com.obladex.base.data.dao.PartInfoDao;
import com.obladex.base.data.service.AppService;
import com.obladex.epc.data.service.EpcService;
import com.obladex.epc.data.service.PartsBasketService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpcModel_Factory implements Factory<EpcModel> {
  private final Provider<EpcService> epcServiceProvider;

  private final Provider<AppService> appServiceProvider;

  private final Provider<PartsBasketService> partsBasketServiceProvider;

  private final Provider<PartInfoDao> partInfoDaoProvider;

  public EpcModel_Factory(Provider<EpcService> epcServiceProvider,
      Provider<AppService> appServiceProvider,
      Provider<PartsBasketService> partsBasketServiceProvider,
      Provider<PartInfoDao> partInfoDaoProvider) {
    this.epcServiceProvider = epcServiceProvider;
    this.appServiceProvider = appServiceProvider;
    this.partsBasketServiceProvider = partsBasketServiceProvider;
    this.partInfoDaoProvider = partInfoDaoProvider;
  }

  @Override
  public EpcModel get() {
    // Nothing is cached here, so each call yields a new EpcModel; whether its services are shared
    // or new is decided by each provider, not by this factory.
    return newInstance(epcServiceProvider.get(), appServiceProvider.get(), partsBasketServiceProvider.get(), partInfoDaoProvider.get());
  }

  public static EpcModel_Factory create(Provider<EpcService> epcServiceProvider,
      Provider<AppService> appServiceProvider,
      Provider<PartsBasketService> partsBasketServiceProvider,
      Provider<PartInfoDao> partInfoDaoProvider) {
    return new EpcModel_Factory(epcServiceProvider, appServiceProvider, partsBasketServiceProvider, partInfoDaoProvider);
  }

  public static EpcModel newInstance(EpcService epcService, AppService appService,
      PartsBasketService partsBasketService, PartInfoDao partInfoDao) {
    return new EpcModel(epcService, appService, partsBasketService, partInfoDao);
  }
}
