/*
 * Produces an AfterService by passing a Retrofit to AfterModule.provideAfterService. get() pulls
 * Retrofit from the held Provider on every call and delegates to the static method. Callers that
 * already hold a Retrofit can call that method directly. create() and the constructor only store
 * the two inputs.
 */
package com.obladex.user.di.module;

import com.obladex.user.data.service.AfterService;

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
public final class AfterModule_ProvideAfterServiceFactory implements Factory<AfterService> {
  private final AfterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AfterModule_ProvideAfterServiceFactory(AfterModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AfterService get() {
    return provideAfterService(module, retrofitProvider.get());
  }

  public static AfterModule_ProvideAfterServiceFactory create(AfterModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AfterModule_ProvideAfterServiceFactory(module, retrofitProvider);
  }

  public static AfterService provideAfterService(AfterModule instance, Retrofit retrofit) {
    // A null result from the module throws NullPointerException, so get() never returns null.
    // Nothing is cached, and each call asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideAfterService(retrofit));
  }
}
