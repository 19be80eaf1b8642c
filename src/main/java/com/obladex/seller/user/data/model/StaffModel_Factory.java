/*
 * Supplies StaffModel objects by combining a StaffService provider with an AppService provider.
 * The providers are fixed when the factory is built, whether through create or the constructor.
 * Each get resolves both and delegates to newInstance, which builds the model from services that
 * are already resolved.
 */
package com.obladex.seller.user.data.model;

import com.obladex.base.data.service.AppService;
import com.obladex.seller.user.data.service.StaffService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaffModel_Factory implements Factory<StaffModel> {
    private final Provider<StaffService> staffServiceProvider;

    private final Provider<AppService> appServiceProvider;

    public StaffModel_Factory(Provider<StaffService> staffServiceProvider,
                              Provider<AppService> appServiceProvider) {
        this.staffServiceProvider = staffServiceProvider;
        this.appServiceProvider = appServiceProvider;
    }

    @Override
    public StaffModel get() {
        // A new StaffModel is constructed per call; the staff service is requested first, then the
        // app service.
        return newInstance(staffServiceProvider.get(), appServiceProvider.get());
    }

    public static StaffModel_Factory create(Provider<StaffService> staffServiceProvider,
                                            Provider<AppService> appServiceProvider) {
        return new StaffModel_Factory(staffServiceProvider, appServiceProvider);
    }

    public static StaffModel newInstance(StaffService staffService, AppService appService) {
        return new StaffModel(staffService, appService);
    }
}
