/*
 * Supplies a MineService to the injection graph by passing a Retrofit from the injected provider
 * to MineModule.provideService. Each get() call runs this whole path again, because this class
 * keeps no instance, and a null result from the module fails at once instead of being injected.
 */
package com.obladex.seller.user.di.module;

import com.obladex.seller.user.data.service.MineService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MineModule_ProvideServiceFactory implements Factory<MineService> {
  private final MineModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MineModule_ProvideServiceFactory(MineModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MineService get() {
    return provideService(module, retrofitProvider.get());
  }

  public static MineModule_ProvideServiceFactory create(MineModule module, Provider<Retrofit> retrofitProvider) {
    return new MineModule_ProvideServiceFactory(module, retrofitProvider);
  }

  /**
   * Static, so it can be called without a factory instance. checkNotNullFromProvides throws when
   * the module returns null.
   */
  public static MineService provideService(MineModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideService(retrofit));
  }
}
