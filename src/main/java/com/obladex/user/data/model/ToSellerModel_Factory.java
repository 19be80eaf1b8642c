/*
 * Dagger factory for ToSellerModel that holds a ToSellerService provider and an AppService
 * provider. create wraps both without resolving them. get() fetches one service from each and
 * forwards them to newInstance, which calls the constructor directly.
 */
package com.obladex.user.data.model;

import com.obladex.base.data.service.AppService;
import com.obladex.user.data.service.ToSellerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToSellerModel_Factory  implements Factory<ToSellerModel> {
  private final Provider<ToSellerService> toSellerServiceProvider;

  private final Provider<AppService> appServiceProvider;

  public ToSellerModel_Factory(
      Provider<ToSellerService> toSellerServiceProvider,
      Provider<AppService> appServiceProvider) {
    this.toSellerServiceProvider = toSellerServiceProvider;
    this.appServiceProvider = appServiceProvider;
  }

  /**
   * Returns a distinct ToSellerModel per call, with its arguments passed as ToSellerService and
   * then AppService.
   */
  @Override
  public ToSellerModel get() {
    return newInstance(
        toSellerServiceProvider.get(),
        appServiceProvider.get()
        );
  }

  public static  ToSellerModel_Factory create(
      Provider<ToSellerService> toSellerServiceProvider,
      Provider<AppService> appServiceProvider) {
    return new ToSellerModel_Factory(
        toSellerServiceProvider,
        appServiceProvider);
  }

  public static ToSellerModel newInstance(ToSellerService toSellerService,
      AppService appService) {
    return new ToSellerModel(
        toSellerService,
        appService
    );
  }
}
