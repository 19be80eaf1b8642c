/*
 * Lets Dagger build BrandCarSearchModel objects from a CarBrandDao provider: get() fetches the DAO
 * from that provider on each call and hands it to newInstance, which wraps the single constructor
 * call.
 */
package com.obladex.base.data.model;

import com.obladex.base.data.dao.CarBrandDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandCarSearchModel_Factory implements Factory<BrandCarSearchModel> {
  private final Provider<CarBrandDao> brandDaoProvider;

  public BrandCarSearchModel_Factory(Provider<CarBrandDao> brandDaoProvider) {
    this.brandDaoProvider = brandDaoProvider;
  }

  @Override
  public BrandCarSearchModel get() {
    // The factory caches nothing, so each get() returns a distinct model, whatever scoping the
    // provider applies to the DAO.
    return newInstance(brandDaoProvider.get());
  }

  public static BrandCarSearchModel_Factory create(Provider<CarBrandDao> brandDaoProvider) {
    return new BrandCarSearchModel_Factory(brandDaoProvider);
  }

  public static BrandCarSearchModel newInstance(CarBrandDao brandDao) {
    return new BrandCarSearchModel(brandDao);
  }
}
