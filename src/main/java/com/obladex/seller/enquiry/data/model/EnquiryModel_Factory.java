/*
 * Builds EnquiryModel instances for dependency injection: the factory keeps two providers and, on
 * each get(), takes one EnquiryService and one AppService from them and passes both to the model's
 * constructor.
 */
package com.obladex.seller.enquiry.data.model;

import com.obladex.base.data.service.AppService;
import com.obladex.seller.enquiry.data.service.EnquiryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnquiryModel_Factory implements Factory<EnquiryModel> {
  private final Provider<EnquiryService> enquiryServiceProvider;

  private final Provider<AppService> appServiceProvider;

  public EnquiryModel_Factory(Provider<EnquiryService> enquiryServiceProvider,
      Provider<AppService> appServiceProvider) {
    this.enquiryServiceProvider = enquiryServiceProvider;
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public EnquiryModel get() {
    // Both providers are queried on every call, so each get() returns a new EnquiryModel; whether
    // the two services are shared depends on how the providers are scoped.
    return newInstance(enquiryServiceProvider.get(), appServiceProvider.get());
  }

  public static EnquiryModel_Factory create(Provider<EnquiryService> enquiryServiceProvider,
      Provider<AppService> appServiceProvider) {
    return new EnquiryModel_Factory(enquiryServiceProvider, appServiceProvider);
  }

  public static EnquiryModel newInstance(EnquiryService enquiryService, AppService appService) {
    return new EnquiryModel(enquiryService, appService);
  }
}
