/*
 * Supplies PayModel objects through Dagger's Factory contract. The constructor keeps a pay service
 * provider and an app service provider, get resolves both and hands them to newInstance, and
 * create is the static way to build the factory.
 */
package com.obladex.order.data.model;

import com.obladex.base.data.service.AppService;
import com.obladex.order.data.service.PayService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayModel_Factory implements Factory<PayModel> {
  private final Provider<PayService> payServiceProvider;

  private final Provider<AppService> appServiceProvider;

  public PayModel_Factory(
      Provider<PayService> payServiceProvider,
      Provider<AppService> appServiceProvider) {
    this.payServiceProvider = payServiceProvider;
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public PayModel get() {
    return newInstance(payServiceProvider.get(), appServiceProvider.get());
  }

  public static PayModel_Factory create(
      Provider<PayService> payServiceProvider,
      Provider<AppService> appServiceProvider) {
    return new PayModel_Factory(payServiceProvider, appServiceProvider);
  }

  /**
   * Parameter order, pay service first, must match PayModel's constructor, and get resolves the
   * providers in that same order.
   */
  public static PayModel newInstance(PayService payService, AppService appService) {
    return new PayModel(payService, appService);
  }
}
