/*
 * Builds HomePageModel instances for dependency injection from a HomePageService provider and an
 * AppService provider. get() resolves both providers on each call and passes them to newInstance,
 * which calls the HomePageModel constructor; create builds the factory itself.
 */
package com.obladex.home.data.model;

import com.obladex.base.data.service.AppService;
import com.obladex.home.data.service.HomePageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePageModel_Factory implements Factory<HomePageModel> {
  private final Provider<HomePageService> homePageServiceProvider;

  private final Provider<AppService> appServiceProvider;

  public HomePageModel_Factory(Provider<HomePageService> homePageServiceProvider,
      Provider<AppService> appServiceProvider) {
    this.homePageServiceProvider = homePageServiceProvider;
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public HomePageModel get() {
    // Both dependencies are fetched on every call, so each get() yields a new HomePageModel built
    // from whatever the providers return at that moment.
    return newInstance(homePageServiceProvider.get(), appServiceProvider.get());
  }

  public static HomePageModel_Factory create(Provider<HomePageService> homePageServiceProvider,
      Provider<AppService> appServiceProvider) {
    return new HomePageModel_Factory(homePageServiceProvider, appServiceProvider);
  }

  public static HomePageModel newInstance(HomePageService homePageService,
      AppService appService) {
    return new HomePageModel(homePageService, appService);
  }
}
