/*
 * Supplies an EnquiryService by passing a Retrofit instance from a provider into
 * EnquiryModule.provideService. Callers can hold an instance as a Factory, or call the static
 * provideService directly with a Retrofit they already have.
 */
package com.obladex.seller.home.di.module;

import com.obladex.seller.enquiry.data.service.EnquiryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EnquiryModule_ProvideServiceFactory implements Factory<EnquiryService> {
  private final EnquiryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EnquiryModule_ProvideServiceFactory(EnquiryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EnquiryService get() {
    // Retrofit is fetched again on every call and nothing is cached here, so each get returns
    // whatever the module builds for that call.
    return provideService(module, retrofitProvider.get());
  }

  public static EnquiryModule_ProvideServiceFactory create(EnquiryModule module, Provider<Retrofit> retrofitProvider) {
    return new EnquiryModule_ProvideServiceFactory(module, retrofitProvider);
  }

  public static EnquiryService provideService(EnquiryModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideService(retrofit));
  }
}
