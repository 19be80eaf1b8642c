/*
 * Builds CircleModel objects for Dagger injection. The factory keeps one Provider for
 * CircleService and one for AppService. get resolves both and passes them to newInstance, which
 * calls the CircleModel constructor, and create wraps two providers in a new factory.
 */
package com.obladex.circle.data.model;

import com.obladex.base.data.service.AppService;
import com.obladex.circle.data.service.CircleService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleModel_Factory implements Factory<CircleModel> {

    private final Provider<CircleService> circleServiceProvider;
    private final Provider<AppService> appServiceProvider;

    public CircleModel_Factory(Provider<CircleService> circleServiceProvider, Provider<AppService> appServiceProvider) {
        this.circleServiceProvider = circleServiceProvider;
        this.appServiceProvider = appServiceProvider;
    }

    @Override
    public CircleModel get() {
        // Both providers are asked again on each call, so whether models share a service instance
        // depends on the providers given.
        return newInstance(circleServiceProvider.get(), appServiceProvider.get());
    }

    public static CircleModel_Factory create(Provider<CircleService> circleServiceProvider1, Provider<AppService> appServiceProvider1) {
        return new CircleModel_Factory(circleServiceProvider1, appServiceProvider1);
    }

    public static CircleModel newInstance(CircleService circleService, AppService appService) {
        return new CircleModel(circleService, appService);
    }
}
