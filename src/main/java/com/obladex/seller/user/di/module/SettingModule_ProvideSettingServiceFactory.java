/*
 * Builds a SettingService from a Retrofit for dependency injection. get() asks retrofitProvider
 * for a Retrofit on every call and passes it, together with the stored SettingModule, to the
 * static provideSettingService.
 */
package com.obladex.seller.user.di.module;

import com.obladex.seller.user.data.service.SettingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SettingModule_ProvideSettingServiceFactory implements Factory<SettingService> {
  private final SettingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SettingModule_ProvideSettingServiceFactory(SettingModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingService get() {
    return provideSettingService(module, retrofitProvider.get());
  }

  public static SettingModule_ProvideSettingServiceFactory create(SettingModule module, Provider<Retrofit> retrofitProvider) {
    return new SettingModule_ProvideSettingServiceFactory(module, retrofitProvider);
  }

  /**
   * A null return from SettingModule.provideSettingService becomes an exception here, so consumers
   * never receive a null service.
   */
  public static SettingService provideSettingService(SettingModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingService(retrofit));
  }
}
