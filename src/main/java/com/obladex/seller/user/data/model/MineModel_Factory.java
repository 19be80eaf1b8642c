/*
 * Supplies MineModel objects through Dagger's Factory interface from a MineService provider and an
 * AppService provider. create builds the factory from the two providers. get resolves both
 * services and passes them to newInstance, which can also be called directly when the services are
 * already in hand.
 */
package com.obladex.seller.user.data.model;

import com.obladex.base.data.service.AppService;
import com.obladex.seller.user.data.service.MineService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineModel_Factory implements Factory<MineModel> {
    private final Provider<MineService> mineServiceProvider;

    private final Provider<AppService> appServiceProvider;

    public MineModel_Factory(Provider<MineService> mineServiceProvider,
                             Provider<AppService> appServiceProvider) {
        this.mineServiceProvider = mineServiceProvider;
        this.appServiceProvider = appServiceProvider;
    }

    @Override
    public MineModel get() {
        // Both providers are queried on every call, the mine service first, and each call
        // constructs a new MineModel.
        return newInstance(mineServiceProvider.get(), appServiceProvider.get());
    }

    public static MineModel_Factory create(Provider<MineService> mineServiceProvider,
                                           Provider<AppService> appServiceProvider) {
        return new MineModel_Factory(mineServiceProvider, appServiceProvider);
    }

    public static MineModel newInstance(MineService mineService, AppService appService) {
        return new MineModel(mineService, appService);
    }
}
