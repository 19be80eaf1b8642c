/*
 * Supplies the LoginService by having get() fetch a Retrofit from the provider and hand it to the
 * module's provideRegisterService. The static create pairs a module with a provider to make a
 * factory, and the static provideRegisterService lets a caller run the same module call with a
 * Retrofit in hand.
 */
package com.obladex.main.di.module;

import com.obladex.main.data.service.LoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginModule_ProvideRegisterServiceFactory implements Factory<LoginService> {
  private final LoginModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoginModule_ProvideRegisterServiceFactory(LoginModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {
    return provideRegisterService(module, retrofitProvider.get());
  }

  public static LoginModule_ProvideRegisterServiceFactory create(LoginModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LoginModule_ProvideRegisterServiceFactory(module, retrofitProvider);
  }

  public static LoginService provideRegisterService(LoginModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, stopping a null LoginService before
    // it is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterService(retrofit));
  }
}
