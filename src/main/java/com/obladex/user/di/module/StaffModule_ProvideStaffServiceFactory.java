/*
 * Produces a StaffService by passing a Retrofit to StaffModule.provideStaffService. get() pulls
 * Retrofit from the held Provider on every call and delegates to the static method. Callers that
 * already hold a Retrofit can call that method directly. create() and the constructor only store
 * the two inputs.
 */
package com.obladex.user.di.module;

import com.obladex.user.data.service.StaffService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StaffModule_ProvideStaffServiceFactory implements Factory<StaffService> {
  private final StaffModule module;

  private final Provider<Retrofit> retrofitProvider;

  public StaffModule_ProvideStaffServiceFactory(StaffModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StaffService get() {
    return provideStaffService(module, retrofitProvider.get());
  }

  public static StaffModule_ProvideStaffServiceFactory create(StaffModule module,
      Provider<Retrofit> retrofitProvider) {
    return new StaffModule_ProvideStaffServiceFactory(module, retrofitProvider);
  }

  public static StaffService provideStaffService(StaffModule instance, Retrofit retrofit) {
    // A null result from the module throws NullPointerException, so get() never returns null.
    // Nothing is cached, and each call asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideStaffService(retrofit));
  }
}
