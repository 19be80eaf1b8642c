/*
 * Builds a ForgetPwdService for injection: each get() takes a Retrofit from the held provider,
 * passes it to the module's provideForgetPwdService, and checks that the result is not null. The
 * static create wraps a module and provider into a factory, while the static
 * provideForgetPwdService serves callers that already hold a Retrofit.
 */
package com.obladex.main.di.module;

import com.obladex.main.data.service.ForgetPwdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgetPwdModule_ProvideForgetPwdServiceFactory implements Factory<ForgetPwdService> {
  private final ForgetPwdModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ForgetPwdModule_ProvideForgetPwdServiceFactory(ForgetPwdModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ForgetPwdService get() {
    // The provider is asked for a Retrofit on every call, so whether the same instance is reused
    // depends on how that provider is scoped.
    return provideForgetPwdService(module, retrofitProvider.get());
  }

  public static ForgetPwdModule_ProvideForgetPwdServiceFactory create(ForgetPwdModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ForgetPwdModule_ProvideForgetPwdServiceFactory(module, retrofitProvider);
  }

  public static ForgetPwdService provideForgetPwdService(ForgetPwdModule instance,
      Retrofit retrofit) {
    // A null return from the module method becomes a NullPointerException here, so no injected
    // field ever receives a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideForgetPwdService(retrofit));
  }
}
