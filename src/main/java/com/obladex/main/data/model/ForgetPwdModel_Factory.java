/*
 * Supplies ForgetPwdModel objects to Dagger. get() asks the stored provider for a ForgetPwdService
 * and hands it to the ForgetPwdModel constructor through newInstance().
 */
package com.obladex.main.data.model;

import com.obladex.main.data.service.ForgetPwdService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPwdModel_Factory implements Factory<ForgetPwdModel> {
  private final Provider<ForgetPwdService> forgetPwdServiceProvider;

  public ForgetPwdModel_Factory(Provider<ForgetPwdService> forgetPwdServiceProvider) {
    this.forgetPwdServiceProvider = forgetPwdServiceProvider;
  }

  @Override
  public ForgetPwdModel get() {
    // Nothing is cached here, so each call builds a separate ForgetPwdModel from whatever service
    // the provider returns at that moment.
    return newInstance(forgetPwdServiceProvider.get());
  }

  public static ForgetPwdModel_Factory create(
      Provider<ForgetPwdService> forgetPwdServiceProvider) {
    return new ForgetPwdModel_Factory(forgetPwdServiceProvider);
  }

  public static ForgetPwdModel newInstance(ForgetPwdService forgetPwdService) {
    return new ForgetPwdModel(forgetPwdService);
  }
}
