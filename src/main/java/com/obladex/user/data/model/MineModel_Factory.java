/*
 * Dagger factory for MineModel, the only factory here with three dependencies: MineService,
 * AppService and IntegralService. create stores the three providers without calling them. get()
 * resolves all three and passes them to newInstance in that exact order, which matches the
 * MineModel constructor.
 */
package com.obladex.user.data.model;

import com.obladex.base.data.service.AppService;
import com.obladex.user.data.service.IntegralService;
import com.obladex.user.data.service.MineService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineModel_Factory  implements Factory<MineModel> {
  private final Provider<MineService> mineServiceProvider;

  private final Provider<AppService> appServiceProvider;

  private final Provider<IntegralService> integralServiceProvider;

  public MineModel_Factory(
      Provider<MineService> mineServiceProvider,
      Provider<AppService> appServiceProvider,
      Provider<IntegralService> integralServiceProvider) {
    this.mineServiceProvider = mineServiceProvider;
    this.appServiceProvider = appServiceProvider;
    this.integralServiceProvider = integralServiceProvider;
  }

  /**
   * Queries all three providers on each call, so each get() returns a new MineModel.
   */
  @Override
  public MineModel get() {
    return newInstance(
        mineServiceProvider.get(),
        appServiceProvider.get(),
        integralServiceProvider.get()
        );
  }

  public static  MineModel_Factory create(
      Provider<MineService> mineServiceProvider,
      Provider<AppService> appServiceProvider,
      Provider<IntegralService> integralServiceProvider) {
    return new MineModel_Factory(
        mineServiceProvider,
        appServiceProvider,
        integralServiceProvider);
  }

  /**
   * The parameter order must stay mine, app, integral; a reordering would not compile, because the
   * three types differ.
   */
  public static MineModel newInstance(MineService mineService, AppService appService,
      IntegralService integralService) {
    return new MineModel(
        mineService,
        appService,
        integralService
    );
  }
}
