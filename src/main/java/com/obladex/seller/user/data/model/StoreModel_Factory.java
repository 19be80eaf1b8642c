/*
 * Supplies StoreModel objects from a StoreService provider and an AppService provider. create
 * stores both providers in a new factory, and get resolves them and passes the results to
 * newInstance. Called on its own, newInstance builds a StoreModel from services the caller already
 * has.
 */
package com.obladex.seller.user.data.model;

import com.obladex.base.data.service.AppService;
import com.obladex.seller.user.data.service.StoreService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreModel_Factory implements Factory<StoreModel> {
    private final Provider<StoreService> storeServiceProvider;

    private final Provider<AppService> appServiceProvider;

    public StoreModel_Factory(Provider<StoreService> storeServiceProvider,
                              Provider<AppService> appServiceProvider) {
        this.storeServiceProvider = storeServiceProvider;
        this.appServiceProvider = appServiceProvider;
    }

    @Override
    public StoreModel get() {
        // Each call builds a fresh StoreModel, asking the store provider before the app provider.
        return newInstance(storeServiceProvider.get(), appServiceProvider.get());
    }

    public static StoreModel_Factory create(Provider<StoreService> storeServiceProvider,
                                            Provider<AppService> appServiceProvider) {
        return new StoreModel_Factory(storeServiceProvider, appServiceProvider);
    }

    public static StoreModel newInstance(StoreService storeService, AppService appService) {
        return new StoreModel(storeService, appService);
    }
}
