/*
 * Dagger factory that creates an InquiryService through the module's provider method, taking a
 * Retrofit from its provider on each get.
 */
package com.obladex.inquiry.di.module;

import com.obladex.inquiry.data.service.InquiryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InquiryModule_ProvideInquiryServiceFactory implements Factory<InquiryService> {
  private final InquiryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InquiryModule_ProvideInquiryServiceFactory(InquiryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InquiryService get() {
    // Nothing is cached here, and each get calls the module again, so any reuse comes from the
    // component's scoping.
    return provideInquiryService(module, retrofitProvider.get());
  }

  public static InquiryModule_ProvideInquiryServiceFactory create(InquiryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new InquiryModule_ProvideInquiryServiceFactory(module, retrofitProvider);
  }

  public static InquiryService provideInquiryService(InquiryModule instance, Retrofit retrofit) {
    // A null from the module method throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideInquiryService(retrofit));
  }
}
