/*
 * Supplies the SpecialService: get() asks the held provider for a Retrofit each time and feeds it
 * to the module's provideSpecialService, failing if that returns null. The static create builds
 * the factory from a module and a provider, and the static provideSpecialService runs the module
 * call with a Retrofit the caller already holds.
 */
package com.obladex.main.di.module;

import com.obladex.main.data.service.SpecialService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpecialModule_ProvideSpecialServiceFactory implements Factory<SpecialService> {
  private final SpecialModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SpecialModule_ProvideSpecialServiceFactory(SpecialModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SpecialService get() {
    // No result is kept, so two get() calls run the module method twice.
    return provideSpecialService(module, retrofitProvider.get());
  }

  public static SpecialModule_ProvideSpecialServiceFactory create(SpecialModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SpecialModule_ProvideSpecialServiceFactory(module, retrofitProvider);
  }

  public static SpecialService provideSpecialService(SpecialModule instance, Retrofit retrofit) {
    // Throws NullPointerException when the module returns null, so a missing service fails at the
    // point it is built.
    return Preconditions.checkNotNullFromProvides(instance.provideSpecialService(retrofit));
  }
}
