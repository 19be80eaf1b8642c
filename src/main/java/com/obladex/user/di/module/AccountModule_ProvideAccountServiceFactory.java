/*
 * Produces an AccountService by passing a Retrofit to AccountModule.provideAccountService. get()
 * pulls Retrofit from the held Provider on every call and delegates to the static method. Callers
 * that already hold a Retrofit can call that method directly. create() and the constructor only
 * store the two inputs.
 */
package com.obladex.user.di.module;

import com.obladex.user.data.service.AccountService;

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
public final class AccountModule_ProvideAccountServiceFactory implements Factory<AccountService> {
  private final AccountModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AccountModule_ProvideAccountServiceFactory(AccountModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountService get() {
    return provideAccountService(module, retrofitProvider.get());
  }

  public static AccountModule_ProvideAccountServiceFactory create(AccountModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AccountModule_ProvideAccountServiceFactory(module, retrofitProvider);
  }

  public static AccountService provideAccountService(AccountModule instance, Retrofit retrofit) {
    // A null result from the module throws NullPointerException, so get() never returns null.
    // Nothing is cached, and each call asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountService(retrofit));
  }
}
