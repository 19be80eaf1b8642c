/*
 * Builds a SellerMainModel from an AppService and a SellerMainService, either directly through the
 * static newInstance or through a Factory whose get pulls both values from the two providers;
 * create only stores the providers, and nothing is built until get runs.
 */
package com.obladex.seller.main.ui.data.model;

import com.obladex.base.data.service.AppService;
import com.obladex.seller.main.ui.data.service.SellerMainService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellerMainModel_Factory implements Factory<SellerMainModel> {
  private final Provider<AppService> appServiceProvider;

  private final Provider<SellerMainService> sellerMainModelProvider;

  public SellerMainModel_Factory(Provider<AppService> appServiceProvider,
      Provider<SellerMainService> sellerMainModelProvider) {
    this.appServiceProvider = appServiceProvider;
    this.sellerMainModelProvider = sellerMainModelProvider;
  }

  @Override
  public SellerMainModel get() {
    // Each call asks both providers again and returns a new model, so any reuse of the
    // dependencies depends on the providers passed in.
    return newInstance(appServiceProvider.get(), sellerMainModelProvider.get());
  }

  public static SellerMainModel_Factory create(Provider<AppService> appServiceProvider,
      Provider<SellerMainService> sellerMainModelProvider) {
    return new SellerMainModel_Factory(appServiceProvider, sellerMainModelProvider);
  }

  public static SellerMainModel newInstance(AppService appService,
      SellerMainService sellerMainService) {
    return new SellerMainModel(appService, sellerMainService);
  }
}
