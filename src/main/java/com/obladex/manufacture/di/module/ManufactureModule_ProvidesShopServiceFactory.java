/*
 * Adapts ManufactureModule.providesShopService into a factory of ShopService. On each get() a
 * Retrofit is pulled from the stored provider and fed to the module through the static helper. The
 * static create method builds the factory from a module and a provider.
 */
package com.obladex.manufacture.di.module;

import com.obladex.manufacture.data.service.ShopService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ManufactureModule_ProvidesShopServiceFactory implements Factory<ShopService> {
  private final ManufactureModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ManufactureModule_ProvidesShopServiceFactory(ManufactureModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShopService get() {
    // The provider and the module method are both called again on every get(), with no cached
    // ShopService kept here.
    return providesShopService(module, retrofitProvider.get());
  }

  public static ManufactureModule_ProvidesShopServiceFactory create(ManufactureModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ManufactureModule_ProvidesShopServiceFactory(module, retrofitProvider);
  }

  public static ShopService providesShopService(ManufactureModule instance, Retrofit retrofit) {
    // The module must not return null; if it does, checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesShopService(retrofit));
  }
}
