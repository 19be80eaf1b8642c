/*
 * Produces a MineService by passing a Retrofit to MineModule.provideMineService. get() pulls
 * Retrofit from the held Provider on every call and delegates to the static method. Callers that
 * already hold a Retrofit can call that method directly. create() and the constructor only store
 * the two inputs.
 */
package com.obladex.user.di.module;

import com.obladex.user.data.service.MineService;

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
public final class MineModule_ProvideMineServiceFactory implements Factory<MineService> {
  private final MineModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MineModule_ProvideMineServiceFactory(MineModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MineService get() {
    return provideMineService(module, retrofitProvider.get());
  }

  public static MineModule_ProvideMineServiceFactory create(MineModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MineModule_ProvideMineServiceFactory(module, retrofitProvider);
  }

  public static MineService provideMineService(MineModule instance, Retrofit retrofit) {
    // A null result from the module throws NullPointerException, so get() never returns null.
    // Nothing is cached, and each call asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideMineService(retrofit));
  }
}
