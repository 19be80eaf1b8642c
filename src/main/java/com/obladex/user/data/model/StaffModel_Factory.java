/*
 * Dagger factory for StaffModel, which depends only on StaffService. create stores that provider.
 * get() resolves it and delegates to newInstance.
 */
package com.obladex.user.data.model;

import com.obladex.user.data.service.StaffService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaffModel_Factory  implements Factory<StaffModel> {
  private final Provider<StaffService> staffServiceProvider;

  public StaffModel_Factory(
      Provider<StaffService> staffServiceProvider) {
    this.staffServiceProvider = staffServiceProvider;
  }

  /**
   * Calls the provider each time and returns a fresh StaffModel.
   */
  @Override
  public StaffModel get() {
    return newInstance(
        staffServiceProvider.get()
        );
  }

  public static  StaffModel_Factory create(
      Provider<StaffService> staffServiceProvider) {
    return new StaffModel_Factory(
        staffServiceProvider);
  }

  public static StaffModel newInstance(StaffService staffService) {
    return new StaffModel(
        staffService
    );
  }
}
