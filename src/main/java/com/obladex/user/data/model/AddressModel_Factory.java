/*
 * Dagger factory for AddressModel. It keeps a provider for AddressService and one for AppService.
 * create wraps those providers without calling them. get() fetches one instance from each provider
 * and hands both to newInstance, which calls the constructor directly.
 */
package com.obladex.user.data.model;

import com.obladex.base.data.service.AppService;
import com.obladex.user.data.service.AddressService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressModel_Factory  implements Factory<AddressModel> {
  private final Provider<AddressService> addressServiceProvider;

  private final Provider<AppService> appServiceProvider;

  public AddressModel_Factory(
      Provider<AddressService> addressServiceProvider,
      Provider<AppService> appServiceProvider) {
    this.addressServiceProvider = addressServiceProvider;
    this.appServiceProvider = appServiceProvider;
  }

  /**
   * No caching here: every call asks both providers again and constructs a fresh AddressModel.
   */
  @Override
  public AddressModel get() {
    return newInstance(
        addressServiceProvider.get(),
        appServiceProvider.get()
        );
  }

  public static  AddressModel_Factory create(
      Provider<AddressService> addressServiceProvider,
      Provider<AppService> appServiceProvider) {
    return new AddressModel_Factory(
        addressServiceProvider,
        appServiceProvider);
  }

  public static AddressModel newInstance(AddressService addressService, AppService appService) {
    return new AddressModel(
        addressService,
        appService
    );
  }
}
