/*
 * Supplies StoreModel instances for Dagger: get() takes a StoreService and an AppService from the
 * stored providers and passes them to newInstance, which calls the StoreModel constructor. The
 * static create and newInstance allow building the factory or the model without get().
 */
package com.obladex.item.data.model;

import com.obladex.base.data.service.AppService;
import com.obladex.item.data.service.StoreService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class StoreModel_Factory implements Factory<StoreModel> {
  private final Provider<StoreService> storeServiceProvider;

  private final Provider<AppService> appServiceProvider;

  public StoreModel_Factory(Provider<StoreService> storeServiceProvider,
      Provider<AppService> appServiceProvider) {
    this.storeServiceProvider = storeServiceProvider;
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public StoreModel get() {
    // Returns a new StoreModel on every call; the two services are shared only if their providers
    // return the same instances.
    return newInstance(storeServiceProvider.get(), appServiceProvider.get());
  }

  public static StoreModel_Factory create(Provider<StoreService> storeServiceProvider,
      Provider<AppService> appServiceProvider) {
    return new StoreModel_Factory(storeServiceProvider, appServiceProvider);
  }

  public static StoreModel newInstance(StoreService storeService, AppService appService) {
    return new StoreModel(storeService, appService);
  }
}
