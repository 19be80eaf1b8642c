/*
 * Builds IMModel objects for Dagger injection by taking an IMService and an AppService from the
 * providers given at construction and passing both to the IMModel constructor.
 */
package com.obladex.im.data.model;

import com.obladex.base.data.service.AppService;
import com.obladex.im.data.service.IMService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IMModel_Factory implements Factory<IMModel> {
  private final Provider<IMService> imServiceProvider;

  private final Provider<AppService> appServiceProvider;

  public IMModel_Factory(Provider<IMService> imServiceProvider,
      Provider<AppService> appServiceProvider) {
    this.imServiceProvider = imServiceProvider;
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public IMModel get() {
    // Both providers are asked on every call, and a new IMModel is returned each time, so nothing
    // is cached here.
    return newInstance(imServiceProvider.get(), appServiceProvider.get());
  }

  public static IMModel_Factory create(Provider<IMService> imServiceProvider,
      Provider<AppService> appServiceProvider) {
    return new IMModel_Factory(imServiceProvider, appServiceProvider);
  }

  public static IMModel newInstance(IMService imService, AppService appService) {
    return new IMModel(imService, appService);
  }
}
