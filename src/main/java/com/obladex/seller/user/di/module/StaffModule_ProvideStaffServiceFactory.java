/*
 * Wires a StaffService into the injection graph. create or the constructor stores the module and a
 * Retrofit provider, and each get() call fetches a Retrofit and runs
 * StaffModule.provideStaffService on it.
 */
package com.obladex.seller.user.di.module;

import com.obladex.seller.user.data.service.StaffService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StaffModule_ProvideStaffServiceFactory implements Factory<StaffService> {
  private final StaffModule module;

  private final Provider<Retrofit> retrofitProvider;

  public StaffModule_ProvideStaffServiceFactory(StaffModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StaffService get() {
    // No service is kept in this class, so any reuse of one instance has to come from outside it.
    return provideStaffService(module, retrofitProvider.get());
  }

  public static StaffModule_ProvideStaffServiceFactory create(StaffModule module, Provider<Retrofit> retrofitProvider) {
    return new StaffModule_ProvideStaffServiceFactory(module, retrofitProvider);
  }

  public static StaffService provideStaffService(StaffModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideStaffService(retrofit));
  }
}
