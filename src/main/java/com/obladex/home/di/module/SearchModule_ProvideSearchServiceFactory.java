/*
 * Adapts SearchModule's provideSearchService to a Factory. get() takes a Retrofit from the
 * provider on each call without caching. DaggerSearchComponent does not create this factory; it
 * calls the static provideSearchService directly.
 */
package com.obladex.home.di.module;

import com.obladex.home.data.service.SearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchModule_ProvideSearchServiceFactory implements Factory<SearchService> {
  private final SearchModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SearchModule_ProvideSearchServiceFactory(SearchModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchService get() {
    return provideSearchService(module, retrofitProvider.get());
  }

  public static SearchModule_ProvideSearchServiceFactory create(SearchModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SearchModule_ProvideSearchServiceFactory(module, retrofitProvider);
  }

  public static SearchService provideSearchService(SearchModule instance, Retrofit retrofit) {
    // A null service returned by the module method throws NullPointerException here rather than
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchService(retrofit));
  }
}
