/*
 * Dagger factory producing BankCardModel from a BankCardService and an AppService. The two
 * providers are kept in fields and queried only inside get(). get() then hands the results to
 * newInstance, which is also the entry point when the services are already in hand.
 */
package com.obladex.user.data.model;

import com.obladex.base.data.service.AppService;
import com.obladex.user.data.service.BankCardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankCardModel_Factory  implements Factory<BankCardModel> {
  private final Provider<BankCardService> bankCardServiceProvider;

  private final Provider<AppService> appServiceProvider;

  public BankCardModel_Factory(
      Provider<BankCardService> bankCardServiceProvider,
      Provider<AppService> appServiceProvider) {
    this.bankCardServiceProvider = bankCardServiceProvider;
    this.appServiceProvider = appServiceProvider;
  }

  /**
   * Both providers are queried on every call, so each get() returns a separate BankCardModel
   * instance.
   */
  @Override
  public BankCardModel get() {
    return newInstance(
        bankCardServiceProvider.get(),
        appServiceProvider.get()
        );
  }

  public static  BankCardModel_Factory create(
      Provider<BankCardService> bankCardServiceProvider,
      Provider<AppService> appServiceProvider) {
    return new BankCardModel_Factory(
        bankCardServiceProvider,
        appServiceProvider);
  }

  public static BankCardModel newInstance(BankCardService bankCardService, AppService appService) {
    return new BankCardModel(
        bankCardService,
        appService
    );
  }
}
