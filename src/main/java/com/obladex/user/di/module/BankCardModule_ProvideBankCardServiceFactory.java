/*
 * Produces a BankCardService by passing a Retrofit to BankCardModule.provideBankCardService. get()
 * pulls Retrofit from the held Provider on every call and delegates to the static method. Callers
 * that already hold a Retrofit can call that method directly. create() and the constructor only
 * store the two inputs.
 */
package com.obladex.user.di.module;

import com.obladex.user.data.service.BankCardService;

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
public final class BankCardModule_ProvideBankCardServiceFactory implements Factory<BankCardService> {
  private final BankCardModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BankCardModule_ProvideBankCardServiceFactory(BankCardModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BankCardService get() {
    return provideBankCardService(module, retrofitProvider.get());
  }

  public static BankCardModule_ProvideBankCardServiceFactory create(BankCardModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BankCardModule_ProvideBankCardServiceFactory(module, retrofitProvider);
  }

  public static BankCardService provideBankCardService(BankCardModule instance, Retrofit retrofit) {
    // A null result from the module throws NullPointerException, so get() never returns null.
    // Nothing is cached, and each call asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideBankCardService(retrofit));
  }
}
