/*
 * Turns an IMModule and a Retrofit into an IMService by calling the module's provideIMService.
 * DaggerIMComponent calls the static method directly, while get() pulls a Retrofit from its
 * provider on each call.
 */
package com.obladex.im.di.module;

import com.obladex.im.data.service.IMService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IMModule_ProvideIMServiceFactory implements Factory<IMService> {
  private final IMModule module;

  private final Provider<Retrofit> retrofitProvider;

  public IMModule_ProvideIMServiceFactory(IMModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IMService get() {
    return provideIMService(module, retrofitProvider.get());
  }

  public static IMModule_ProvideIMServiceFactory create(IMModule module,
      Provider<Retrofit> retrofitProvider) {
    return new IMModule_ProvideIMServiceFactory(module, retrofitProvider);
  }

  public static IMService provideIMService(IMModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null IMService.
    return Preconditions.checkNotNullFromProvides(instance.provideIMService(retrofit));
  }
}
