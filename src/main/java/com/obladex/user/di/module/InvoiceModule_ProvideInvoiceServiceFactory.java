/*
 * Produces an InvoiceService by passing a Retrofit to InvoiceModule.provideInvoiceService. get()
 * pulls Retrofit from the held Provider on every call and delegates to the static method. Callers
 * that already hold a Retrofit can call that method directly. create() and the constructor only
 * store the two inputs.
 */
package com.obladex.user.di.module;

import com.obladex.user.data.service.InvoiceService;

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
public final class InvoiceModule_ProvideInvoiceServiceFactory implements Factory<InvoiceService> {
  private final InvoiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InvoiceModule_ProvideInvoiceServiceFactory(InvoiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoiceService get() {
    return provideInvoiceService(module, retrofitProvider.get());
  }

  public static InvoiceModule_ProvideInvoiceServiceFactory create(InvoiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new InvoiceModule_ProvideInvoiceServiceFactory(module, retrofitProvider);
  }

  public static InvoiceService provideInvoiceService(InvoiceModule instance, Retrofit retrofit) {
    // A null result from the module throws NullPointerException, so get() never returns null.
    // Nothing is cached, and each call asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceService(retrofit));
  }
}
