/*
 * Wraps ManufactureModule.providesPurchaseService as a factory of PurchaseService. get() pulls a
 * Retrofit from the stored provider and routes it through the static providesPurchaseService
 * helper, which calls the module. The static create method builds the factory from a module and
 * provider.
 */
package com.obladex.manufacture.di.module;

import com.obladex.manufacture.data.service.PurchaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ManufactureModule_ProvidesPurchaseServiceFactory implements Factory<PurchaseService> {
  private final ManufactureModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ManufactureModule_ProvidesPurchaseServiceFactory(ManufactureModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PurchaseService get() {
    // No caching happens at this level: every call fetches Retrofit and asks the module for a new
    // result.
    return providesPurchaseService(module, retrofitProvider.get());
  }

  public static ManufactureModule_ProvidesPurchaseServiceFactory create(ManufactureModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ManufactureModule_ProvidesPurchaseServiceFactory(module, retrofitProvider);
  }

  public static PurchaseService providesPurchaseService(ManufactureModule instance,
      Retrofit retrofit) {
    // The module's result is checked for null, and a NullPointerException is thrown instead of
    // returning null.
    return Preconditions.checkNotNullFromProvides(instance.providesPurchaseService(retrofit));
  }
}
