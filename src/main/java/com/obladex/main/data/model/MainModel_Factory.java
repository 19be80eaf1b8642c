/*
 * Supplies MainModel objects to Dagger. On each get() it pulls an AppService and a MainService
 * from the stored providers and passes them to the MainModel constructor.
 */
package com.obladex.main.data.model;

import com.obladex.base.data.service.AppService;
import com.obladex.main.data.service.MainService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModel_Factory implements Factory<MainModel> {
  private final Provider<AppService> appServiceProvider;

  private final Provider<MainService> mainServiceProvider;

  public MainModel_Factory(Provider<AppService> appServiceProvider,
      Provider<MainService> mainServiceProvider) {
    this.appServiceProvider = appServiceProvider;
    this.mainServiceProvider = mainServiceProvider;
  }

  @Override
  public MainModel get() {
    // The AppService goes first here, matching the parameter order of MainModel's constructor.
    // Each call builds a new MainModel, and no service is requested until this runs.
    return newInstance(appServiceProvider.get(), mainServiceProvider.get());
  }

  public static MainModel_Factory create(Provider<AppService> appServiceProvider,
      Provider<MainService> mainServiceProvider) {
    return new MainModel_Factory(appServiceProvider, mainServiceProvider);
  }

  public static MainModel newInstance(AppService appService, MainService mainService) {
    return new MainModel(appService, mainService);
  }
}
