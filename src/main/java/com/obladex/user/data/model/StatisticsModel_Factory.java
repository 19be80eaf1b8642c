/*
 * Dagger factory for StatisticsModel, whose single dependency is a ClaimService. create stores the
 * provider. get() resolves the service and passes it to newInstance.
 */
package com.obladex.user.data.model;

import com.obladex.user.data.service.ClaimService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticsModel_Factory  implements Factory<StatisticsModel> {
  private final Provider<ClaimService> claimServiceProvider;

  public StatisticsModel_Factory(
      Provider<ClaimService> claimServiceProvider) {
    this.claimServiceProvider = claimServiceProvider;
  }

  /**
   * Each call queries the ClaimService provider and constructs a new StatisticsModel.
   */
  @Override
  public StatisticsModel get() {
    return newInstance(
        claimServiceProvider.get()
        );
  }

  public static  StatisticsModel_Factory create(
      Provider<ClaimService> claimServiceProvider) {
    return new StatisticsModel_Factory(
        claimServiceProvider);
  }

  public static StatisticsModel newInstance(ClaimService claimService) {
    return new StatisticsModel(
        claimService
    );
  }
}
