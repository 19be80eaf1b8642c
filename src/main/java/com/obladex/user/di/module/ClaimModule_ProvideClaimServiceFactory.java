/*
 * Produces a ClaimService by passing a Retrofit to ClaimModule.provideClaimService. get() pulls
 * Retrofit from the held Provider on every call and delegates to the static method. Callers that
 * already hold a Retrofit can call that method directly. create() and the constructor only store
 * the two inputs.
 */
package com.obladex.user.di.module;

import com.obladex.user.data.service.ClaimService;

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
public final class ClaimModule_ProvideClaimServiceFactory implements Factory<ClaimService> {
  private final ClaimModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ClaimModule_ProvideClaimServiceFactory(ClaimModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClaimService get() {
    return provideClaimService(module, retrofitProvider.get());
  }

  public static ClaimModule_ProvideClaimServiceFactory create(ClaimModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ClaimModule_ProvideClaimServiceFactory(module, retrofitProvider);
  }

  public static ClaimService provideClaimService(ClaimModule instance, Retrofit retrofit) {
    // A null result from the module throws NullPointerException, so get() never returns null.
    // Nothing is cached, and each call asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideClaimService(retrofit));
  }
}
