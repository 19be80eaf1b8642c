/*
 * Supplies CouponModel to Dagger: get() resolves the stored AppService provider on every call and
 * passes the result to newInstance, which runs the one-argument constructor, so the factory itself
 * caches no CouponModel.
 */
package com.obladex.base.data.model;

import com.obladex.base.data.service.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponModel_Factory implements Factory<CouponModel> {
  private final Provider<AppService> appServiceProvider;

  public CouponModel_Factory(Provider<AppService> appServiceProvider) {
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public CouponModel get() {
    return newInstance(appServiceProvider.get());
  }

  public static CouponModel_Factory create(Provider<AppService> appServiceProvider) {
    return new CouponModel_Factory(appServiceProvider);
  }

  public static CouponModel newInstance(AppService appService) {
    return new CouponModel(appService);
  }
}
