/*
 * Produces a SettingService by passing a Retrofit to SettingModule.provideSettingService. get()
 * pulls Retrofit from the held Provider on every call and delegates to the static method. Callers
 * that already hold a Retrofit can call that method directly. create() and the constructor only
 * store the two inputs.
 */
package com.obladex.user.di.module;

import com.obladex.user.data.service.SettingService;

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
public final class SettingModule_ProvideSettingServiceFactory implements Factory<SettingService> {
  private final SettingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SettingModule_ProvideSettingServiceFactory(SettingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingService get() {
    return provideSettingService(module, retrofitProvider.get());
  }

  public static SettingModule_ProvideSettingServiceFactory create(SettingModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SettingModule_ProvideSettingServiceFactory(module, retrofitProvider);
  }

  public static SettingService provideSettingService(SettingModule instance, Retrofit retrofit) {
    // A null result from the module throws NullPointerException, so get() never returns null.
    // Nothing is cached, and each call asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingService(retrofit));
  }
}
