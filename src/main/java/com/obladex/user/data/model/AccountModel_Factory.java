/*
 * Dagger factory that builds AccountModel from an AccountService and an AppService. create only
 * stores the two providers and fetches nothing. Services are obtained only when get() runs, which
 * calls both providers and passes their results to newInstance.
 */
package com.obladex.user.data.model;

import com.obladex.base.data.service.AppService;
import com.obladex.user.data.service.AccountService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountModel_Factory  implements Factory<AccountModel> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<AppService> appServiceProvider;

  public AccountModel_Factory(
      Provider<AccountService> accountServiceProvider,
      Provider<AppService> appServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.appServiceProvider = appServiceProvider;
  }

  /**
   * Each call builds a new AccountModel, passing AccountService first and AppService second to
   * match the constructor order.
   */
  @Override
  public AccountModel get() {
    return newInstance(
        accountServiceProvider.get(),
        appServiceProvider.get()
        );
  }

  public static  AccountModel_Factory create(
      Provider<AccountService> accountServiceProvider,
      Provider<AppService> appServiceProvider) {
    return new AccountModel_Factory(
        accountServiceProvider,
        appServiceProvider);
  }

  public static AccountModel newInstance(AccountService accountService, AppService appService) {
    return new AccountModel(
        accountService,
        appService
    );
  }
}
