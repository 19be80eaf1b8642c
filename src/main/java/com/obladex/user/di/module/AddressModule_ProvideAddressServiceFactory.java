/*
 * Produces an AddressService by passing a Retrofit to AddressModule.provideAddressService. get()
 * pulls Retrofit from the held Provider on every call and delegates to the static method. Callers
 * that already hold a Retrofit can call that method directly. create() and the constructor only
 * store the two inputs.
 */
package com.obladex.user.di.module;

import com.obladex.user.data.service.AddressService;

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
public final class AddressModule_ProvideAddressServiceFactory implements Factory<AddressService> {
  private final AddressModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AddressModule_ProvideAddressServiceFactory(AddressModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressService get() {
    return provideAddressService(module, retrofitProvider.get());
  }

  public static AddressModule_ProvideAddressServiceFactory create(AddressModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AddressModule_ProvideAddressServiceFactory(module, retrofitProvider);
  }

  public static AddressService provideAddressService(AddressModule instance, Retrofit retrofit) {
    // A null result from the module throws NullPointerException, so get() never returns null.
    // Nothing is cached, and each call asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressService(retrofit));
  }
}
