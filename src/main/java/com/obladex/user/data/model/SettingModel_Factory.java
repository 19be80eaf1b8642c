/*
 * Dagger factory producing SettingModel from a SettingService and an AppService provider. create
 * keeps both providers unresolved. get() fetches one service from each and hands them, in
 * constructor order, to newInstance.
 */
package com.obladex.user.data.model;

import com.obladex.base.data.service.AppService;
import com.obladex.user.data.service.SettingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingModel_Factory  implements Factory<SettingModel> {
  private final Provider<SettingService> settingServiceProvider;

  private final Provider<AppService> appServiceProvider;

  public SettingModel_Factory(
      Provider<SettingService> settingServiceProvider,
      Provider<AppService> appServiceProvider) {
    this.settingServiceProvider = settingServiceProvider;
    this.appServiceProvider = appServiceProvider;
  }

  /**
   * Each call builds a new SettingModel; no instance is stored in this factory.
   */
  @Override
  public SettingModel get() {
    return newInstance(
        settingServiceProvider.get(),
        appServiceProvider.get()
        );
  }

  public static  SettingModel_Factory create(
      Provider<SettingService> settingServiceProvider,
      Provider<AppService> appServiceProvider) {
    return new SettingModel_Factory(
        settingServiceProvider,
        appServiceProvider);
  }

  public static SettingModel newInstance(SettingService settingService, AppService appService) {
    return new SettingModel(
        settingService,
        appService
    );
  }
}
