/*
 * Builds SearchModel instances for dependency injection from a SearchService provider and an
 * AppService provider. get() resolves both providers on each call and passes the results to
 * newInstance, which runs the SearchModel constructor; create wraps the two providers in a new
 * factory.
 */
package com.obladex.home.data.model;

import com.obladex.base.data.service.AppService;
import com.obladex.home.data.service.SearchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModel_Factory implements Factory<SearchModel> {
    private final Provider<SearchService> searchServiceProvider;

    private final Provider<AppService> appServiceProvider;

    public SearchModel_Factory(Provider<SearchService> searchServiceProvider,
                               Provider<AppService> appServiceProvider) {
        this.searchServiceProvider = searchServiceProvider;
        this.appServiceProvider = appServiceProvider;
    }

    @Override
    public SearchModel get() {
        // No instance is cached here, so every call constructs a fresh SearchModel; any sharing
        // must come from the caller's scoping.
        return newInstance(searchServiceProvider.get(), appServiceProvider.get());
    }

    public static SearchModel_Factory create(Provider<SearchService> searchServiceProvider,
                                             Provider<AppService> appServiceProvider) {
        return new SearchModel_Factory(searchServiceProvider, appServiceProvider);
    }

    public static SearchModel newInstance(SearchService searchService, AppService appService) {
        return new SearchModel(searchService, appService);
    }
}
