/*
 * Assembles the Retrofit from two inputs, a RetrofitHelper and an OkHttpClient, each pulled from
 * its own provider and passed to ApiModule.provideHttpRetrofit. In the component both providers
 * are memoized, so the Retrofit is tied to the same client the component built from the
 * OkHttpHelper. The AppService factory in turn consumes this Retrofit.
 */
package com.obladex.base.di.module;

import com.obladex.base.http.RetrofitHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideHttpRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideHttpRetrofitFactory(ApiModule module,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitHelperProvider = retrofitHelperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are read in argument order, helper first and client second, each time get()
    // runs.
    return provideHttpRetrofit(module, retrofitHelperProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideHttpRetrofitFactory create(ApiModule module,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideHttpRetrofitFactory(module, retrofitHelperProvider, okHttpClientProvider);
  }

  /**
   * A null result from the module throws NullPointerException here instead of reaching the
   * AppService factory.
   */
  public static Retrofit provideHttpRetrofit(ApiModule instance, RetrofitHelper retrofitHelper,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpRetrofit(retrofitHelper, okHttpClient));
  }
}
