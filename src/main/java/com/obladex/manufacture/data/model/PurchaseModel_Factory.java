/*
 * Builds a PurchaseModel from three dependencies, a PurchaseService, an AppService and a
 * PartInfoDao, each taken from its own provider on every get(). The static create bundles the
 * three providers into a factory, and newInstance builds the model straight from instances.
 * Nothing is cached, so each call yields a new model with fresh lookups from all three providers.
 */
package com.obladex.manufacture.data.model;

import com.obladex.base.data.dao.PartInfoDao;
import com.obladex.base.data.service.AppService;
import com.obladex.manufacture.data.service.PurchaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseModel_Factory implements Factory<PurchaseModel> {
  private final Provider<PurchaseService> purchaseServiceProvider;

  private final Provider<AppService> appServiceProvider;

  // Provides the PartInfoDao, the only non-service dependency, passed as the third constructor
  // argument.
  private final Provider<PartInfoDao> partInfoDaoProvider;

  public PurchaseModel_Factory(Provider<PurchaseService> purchaseServiceProvider,
      Provider<AppService> appServiceProvider, Provider<PartInfoDao> partInfoDaoProvider) {
    this.purchaseServiceProvider = purchaseServiceProvider;
    this.appServiceProvider = appServiceProvider;
    this.partInfoDaoProvider = partInfoDaoProvider;
  }

  @Override
  public PurchaseModel get() {
    // Providers are asked in argument order: purchase service, app service, then the DAO.
    return newInstance(purchaseServiceProvider.get(), appServiceProvider.get(), partInfoDaoProvider.get());
  }

  public static PurchaseModel_Factory create(Provider<PurchaseService> purchaseServiceProvider,
      Provider<AppService> appServiceProvider, Provider<PartInfoDao> partInfoDaoProvider) {
    return new PurchaseModel_Factory(purchaseServiceProvider, appServiceProvider, partInfoDaoProvider);
  }

  public static PurchaseModel newInstance(PurchaseService purchaseService, AppService appService,
      PartInfoDao partInfoDao) {
    // Parameters are passed in the same order the constructor takes them; swapping the two
    // services would not compile, since their types differ.
    return new PurchaseModel(purchaseService, appService, partInfoDao);
  }
}
