/*
 * Dagger factory for InvoiceModel that keeps providers for InvoiceService and AppService. create
 * only wraps them. get() resolves both on each call and forwards them, InvoiceService first, to
 * newInstance for direct construction.
 */
package com.obladex.user.data.model;

import com.obladex.base.data.service.AppService;
import com.obladex.user.data.service.InvoiceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceModel_Factory  implements Factory<InvoiceModel> {
  private final Provider<InvoiceService> invoiceServiceProvider;

  private final Provider<AppService> appServiceProvider;

  public InvoiceModel_Factory(
      Provider<InvoiceService> invoiceServiceProvider,
      Provider<AppService> appServiceProvider) {
    this.invoiceServiceProvider = invoiceServiceProvider;
    this.appServiceProvider = appServiceProvider;
  }

  /**
   * Every call constructs a separate InvoiceModel from whatever the two providers return at that
   * moment.
   */
  @Override
  public InvoiceModel get() {
    return newInstance(
        invoiceServiceProvider.get(),
        appServiceProvider.get()
        );
  }

  public static  InvoiceModel_Factory create(
      Provider<InvoiceService> invoiceServiceProvider,
      Provider<AppService> appServiceProvider) {
    return new InvoiceModel_Factory(
        invoiceServiceProvider,
        appServiceProvider);
  }

  public static InvoiceModel newInstance(InvoiceService invoiceService, AppService appService) {
    return new InvoiceModel(
        invoiceService,
        appService
    );
  }
}
