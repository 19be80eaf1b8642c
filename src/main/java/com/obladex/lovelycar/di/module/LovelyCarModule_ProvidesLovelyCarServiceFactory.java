/*
 * Creates LovelyCarService instances by calling the module's providesLovelyCarService with a
 * Retrofit. The object form pulls Retrofit from a Provider on each get(). The static form lets a
 * caller that already holds a Retrofit call the module directly, which is how
 * DaggerLovelyCarComponent uses it.
 */
package com.obladex.lovelycar.di.module;

import com.obladex.lovelycar.data.service.LovelyCarService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LovelyCarModule_ProvidesLovelyCarServiceFactory implements Factory<LovelyCarService> {
  private final LovelyCarModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LovelyCarModule_ProvidesLovelyCarServiceFactory(LovelyCarModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LovelyCarService get() {
    // Retrofit is fetched on every call, so whether a new service is built each time depends on
    // what the module and the provider return.
    return providesLovelyCarService(module, retrofitProvider.get());
  }

  public static LovelyCarModule_ProvidesLovelyCarServiceFactory create(LovelyCarModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LovelyCarModule_ProvidesLovelyCarServiceFactory(module, retrofitProvider);
  }

  public static LovelyCarService providesLovelyCarService(LovelyCarModule instance,
      Retrofit retrofit) {
    // A null from the module method is rejected here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesLovelyCarService(retrofit));
  }
}
