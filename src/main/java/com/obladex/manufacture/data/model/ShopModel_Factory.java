/*
 * Creates a ShopModel for injection: get() takes a ShopService and an AppService from their
 * providers and hands them to the model's constructor. The static create turns the two providers
 * into a factory, and newInstance builds a model from instances the caller already has.
 */
package com.obladex.manufacture.data.model;

import com.obladex.base.data.service.AppService;
import com.obladex.manufacture.data.service.ShopService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopModel_Factory implements Factory<ShopModel> {
  // Supplies the ShopService given to the model as its first argument.
  private final Provider<ShopService> storeServiceProvider;

  private final Provider<AppService> appServiceProvider;

  public ShopModel_Factory(Provider<ShopService> storeServiceProvider,
      Provider<AppService> appServiceProvider) {
    this.storeServiceProvider = storeServiceProvider;
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public ShopModel get() {
    // A new model is built on each call, with both providers asked again.
    return newInstance(storeServiceProvider.get(), appServiceProvider.get());
  }

  public static ShopModel_Factory create(Provider<ShopService> storeServiceProvider,
      Provider<AppService> appServiceProvider) {
    return new ShopModel_Factory(storeServiceProvider, appServiceProvider);
  }

  public static ShopModel newInstance(ShopService storeService, AppService appService) {
    return new ShopModel(storeService, appService);
  }
}
