/*
 * Adapts HomePageModule's provideHomePageService to a Factory. Each get() takes a Retrofit from
 * the supplied provider and passes it with the module to the static helper. Nothing is cached
 * here, so repeated get() calls ask the module again.
 */
package com.obladex.home.di.module;

import com.obladex.home.data.service.HomePageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomePageModule_ProvideHomePageServiceFactory implements Factory<HomePageService> {
  private final HomePageModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HomePageModule_ProvideHomePageServiceFactory(HomePageModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomePageService get() {
    return provideHomePageService(module, retrofitProvider.get());
  }

  public static HomePageModule_ProvideHomePageServiceFactory create(HomePageModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HomePageModule_ProvideHomePageServiceFactory(module, retrofitProvider);
  }

  public static HomePageService provideHomePageService(HomePageModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null
    // instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideHomePageService(retrofit));
  }
}
