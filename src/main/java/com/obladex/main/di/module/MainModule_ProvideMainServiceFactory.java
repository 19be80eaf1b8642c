/*
 * Produces the MainService: get() pulls one Retrofit from the held provider per call and passes it
 * to the module's provideMainService, whose result must not be null. The static create builds the
 * factory from a module and provider, and the static provideMainService runs the module call
 * directly.
 */
package com.obladex.main.di.module;

import com.obladex.main.data.service.MainService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideMainServiceFactory implements Factory<MainService> {
  private final MainModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MainModule_ProvideMainServiceFactory(MainModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainService get() {
    // Nothing is cached here, so each get() repeats the provider lookup and the module call.
    return provideMainService(module, retrofitProvider.get());
  }

  public static MainModule_ProvideMainServiceFactory create(MainModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MainModule_ProvideMainServiceFactory(module, retrofitProvider);
  }

  public static MainService provideMainService(MainModule instance, Retrofit retrofit) {
    // A null from the module method is turned into a NullPointerException rather than being handed
    // out.
    return Preconditions.checkNotNullFromProvides(instance.provideMainService(retrofit));
  }
}
