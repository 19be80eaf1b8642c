/*
 * Supplies LoginModel objects to Dagger by combining a LoginService and an AppService, each from
 * its own provider, in the LoginModel constructor. create() only stores the providers, while
 * newInstance() builds directly from services already in hand.
 */
package com.obladex.main.data.model;

import com.obladex.base.data.service.AppService;
import com.obladex.main.data.service.LoginService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {
  private final Provider<LoginService> loginServiceProvider;

  private final Provider<AppService> appServiceProvider;

  public LoginModel_Factory(
      Provider<LoginService> loginServiceProvider,
      Provider<AppService> appServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public LoginModel get() {
    // Arguments follow the constructor's order, login service first, and every call creates a
    // fresh LoginModel.
    return newInstance(loginServiceProvider.get(), appServiceProvider.get());
  }

  public static LoginModel_Factory create(
      Provider<LoginService> loginServiceProvider,
      Provider<AppService> appServiceProvider) {
    return new LoginModel_Factory(loginServiceProvider, appServiceProvider);
  }

  public static LoginModel newInstance(LoginService loginService,
      AppService appService) {
    return new LoginModel(loginService, appService);
  }
}
