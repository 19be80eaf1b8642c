/*
 * Dagger factory for ClaimModel that pairs a ClaimService provider with an AppService provider.
 * create wraps them without resolving anything. get() resolves both on each call and forwards
 * them, in constructor order, to newInstance.
 */
package com.obladex.user.data.model;

import com.obladex.base.data.service.AppService;
import com.obladex.user.data.service.ClaimService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimModel_Factory  implements Factory<ClaimModel> {
  private final Provider<ClaimService> claimServiceProvider;

  private final Provider<AppService> appServiceProvider;

  public ClaimModel_Factory(
      Provider<ClaimService> claimServiceProvider,
      Provider<AppService> appServiceProvider) {
    this.claimServiceProvider = claimServiceProvider;
    this.appServiceProvider = appServiceProvider;
  }

  /**
   * Returns a new ClaimModel per call; which service objects it gets depends on what the providers
   * return.
   */
  @Override
  public ClaimModel get() {
    return newInstance(
        claimServiceProvider.get(),
        appServiceProvider.get()
        );
  }

  public static  ClaimModel_Factory create(
      Provider<ClaimService> claimServiceProvider,
      Provider<AppService> appServiceProvider) {
    return new ClaimModel_Factory(
        claimServiceProvider,
        appServiceProvider);
  }

  public static ClaimModel newInstance(ClaimService claimService, AppService appService) {
    return new ClaimModel(
        claimService,
        appService
    );
  }
}
