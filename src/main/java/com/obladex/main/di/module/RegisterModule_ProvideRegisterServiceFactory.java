/*
 * Makes a RegisterService by fetching a Retrofit from the held provider on each get() and passing
 * it to the module's provideRegisterService. The static create ties a module and a provider into a
 * factory, and the static provideRegisterService offers the same module call to code that already
 * has a Retrofit.
 */
package com.obladex.main.di.module;

import com.obladex.main.data.service.RegisterService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterModule_ProvideRegisterServiceFactory implements Factory<RegisterService> {
  private final RegisterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RegisterModule_ProvideRegisterServiceFactory(RegisterModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegisterService get() {
    // The module and provider are fixed at construction; only the Retrofit is fetched again on
    // every call.
    return provideRegisterService(module, retrofitProvider.get());
  }

  public static RegisterModule_ProvideRegisterServiceFactory create(RegisterModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RegisterModule_ProvideRegisterServiceFactory(module, retrofitProvider);
  }

  public static RegisterService provideRegisterService(RegisterModule instance, Retrofit retrofit) {
    // Rejects a null return from the module with a NullPointerException, so callers of get() never
    // see null.
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterService(retrofit));
  }
}
