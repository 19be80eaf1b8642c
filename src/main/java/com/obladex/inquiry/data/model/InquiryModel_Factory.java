/*
 * Builds InquiryModel for Dagger. get() takes one InquiryService, one AppService and one
 * PartInfoDao from its three providers and passes them to newInstance, which calls the
 * InquiryModel constructor. The static create and newInstance let wiring code make the factory, or
 * the model, without calling the constructor directly.
 */
package com.obladex.inquiry.data.model;

import com.obladex.base.data.dao.PartInfoDao;
import com.obladex.base.data.service.AppService;
import com.obladex.inquiry.data.service.InquiryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InquiryModel_Factory implements Factory<InquiryModel> {
  private final Provider<InquiryService> inquiryServiceProvider;

  private final Provider<AppService> appServiceProvider;

  private final Provider<PartInfoDao> partInfoDaoProvider;

  public InquiryModel_Factory(Provider<InquiryService> inquiryServiceProvider,
      Provider<AppService> appServiceProvider, Provider<PartInfoDao> partInfoDaoProvider) {
    this.inquiryServiceProvider = inquiryServiceProvider;
    this.appServiceProvider = appServiceProvider;
    this.partInfoDaoProvider = partInfoDaoProvider;
  }

  @Override
  public InquiryModel get() {
    // Nothing is cached here: each call asks all three providers again and constructs a new
    // InquiryModel.
    return newInstance(inquiryServiceProvider.get(), appServiceProvider.get(), partInfoDaoProvider.get());
  }

  public static InquiryModel_Factory create(Provider<InquiryService> inquiryServiceProvider,
      Provider<AppService> appServiceProvider, Provider<PartInfoDao> partInfoDaoProvider) {
    return new InquiryModel_Factory(inquiryServiceProvider, appServiceProvider, partInfoDaoProvider);
  }

  /**
   * The InquiryService argument becomes the model's first constructor argument, named
   * remoteDataSource here.
   */
  public static InquiryModel newInstance(InquiryService remoteDataSource,
      AppService appService, PartInfoDao partInfoDao) {
    return new InquiryModel(remoteDataSource, appService, partInfoDao);
  }
}
