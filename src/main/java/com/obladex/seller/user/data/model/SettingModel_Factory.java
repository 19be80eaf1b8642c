/*
 * Supplies SettingModel objects from a SettingService provider and an AppService provider. create
 * wraps the two providers in a factory. get resolves them and delegates construction to
 * newInstance, so code using the factory and code calling newInstance directly reach the same
 * constructor call.
 */
package com.obladex.seller.user.data.model;

import com.obladex.base.data.service.AppService;
import com.obladex.seller.user.data.service.SettingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingModel_Factory implements Factory<SettingModel> {
    private final Provider<SettingService> settingServiceProvider;

    private final Provider<AppService> appServiceProvider;

    public SettingModel_Factory(Provider<SettingService> settingServiceProvider,
                                Provider<AppService> appServiceProvider) {
        this.settingServiceProvider = settingServiceProvider;
        this.appServiceProvider = appServiceProvider;
    }

    @Override
    public SettingModel get() {
        // Resolves the setting service before the app service and builds a new SettingModel on
        // each call; whether the services themselves are shared is decided by the providers passed
        // in.
        return newInstance(settingServiceProvider.get(), appServiceProvider.get());
    }

    public static SettingModel_Factory create(Provider<SettingService> settingServiceProvider,
                                              Provider<AppService> appServiceProvider) {
        return new SettingModel_Factory(settingServiceProvider, appServiceProvider);
    }

    public static SettingModel newInstance(SettingService settingService,
                                           AppService appService) {
        return new SettingModel(settingService, appService);
    }
}
