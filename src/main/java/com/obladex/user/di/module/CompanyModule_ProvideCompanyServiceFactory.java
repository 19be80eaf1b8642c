/*
 * Produces a CompanyService by passing a Retrofit to CompanyModule.provideCompanyService. get()
 * pulls Retrofit from the held Provider on every call and delegates to the static method. Callers
 * that already hold a Retrofit can call that method directly. create() and the constructor only
 * store the two inputs.
 */
package com.obladex.user.di.module;

import com.obladex.user.data.service.CompanyService;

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
public final class CompanyModule_ProvideCompanyServiceFactory implements Factory<CompanyService> {
  private final CompanyModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CompanyModule_ProvideCompanyServiceFactory(CompanyModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CompanyService get() {
    return provideCompanyService(module, retrofitProvider.get());
  }

  public static CompanyModule_ProvideCompanyServiceFactory create(CompanyModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CompanyModule_ProvideCompanyServiceFactory(module, retrofitProvider);
  }

  public static CompanyService provideCompanyService(CompanyModule instance, Retrofit retrofit) {
    // A null result from the module throws NullPointerException, so get() never returns null.
    // Nothing is cached, and each call asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyService(retrofit));
  }
}
