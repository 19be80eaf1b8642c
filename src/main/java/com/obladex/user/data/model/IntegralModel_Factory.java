/*
 * Dagger factory for IntegralModel, whose only dependency is an IntegralService. create keeps the
 * provider. get() resolves it and passes the result to newInstance.
 */
package com.obladex.user.data.model;

import com.obladex.user.data.service.IntegralService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegralModel_Factory  implements Factory<IntegralModel> {
  private final Provider<IntegralService> integralServiceProvider;

  public IntegralModel_Factory(
      Provider<IntegralService> integralServiceProvider) {
    this.integralServiceProvider = integralServiceProvider;
  }

  /**
   * Each call asks the provider again and returns a new IntegralModel.
   */
  @Override
  public IntegralModel get() {
    return newInstance(
        integralServiceProvider.get()
        );
  }

  public static  IntegralModel_Factory create(
      Provider<IntegralService> integralServiceProvider) {
    return new IntegralModel_Factory(
        integralServiceProvider);
  }

  public static IntegralModel newInstance(IntegralService integralService) {
    return new IntegralModel(
        integralService
    );
  }
}
