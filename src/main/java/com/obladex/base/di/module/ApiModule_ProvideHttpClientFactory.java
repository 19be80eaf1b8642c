/*
 * Turns an OkHttpHelper into the OkHttpClient by calling ApiModule.provideHttpClient. The helper
 * is fetched from its provider on each get(). Because the component's helper provider is memoized,
 * every client built this way shares one helper.
 */
package com.obladex.base.di.module;

import com.obladex.base.http.OkHttpHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<OkHttpHelper> okHttpHelperProvider;

  public ApiModule_ProvideHttpClientFactory(ApiModule module,
      Provider<OkHttpHelper> okHttpHelperProvider) {
    this.module = module;
    this.okHttpHelperProvider = okHttpHelperProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideHttpClient(module, okHttpHelperProvider.get());
  }

  public static ApiModule_ProvideHttpClientFactory create(ApiModule module,
      Provider<OkHttpHelper> okHttpHelperProvider) {
    return new ApiModule_ProvideHttpClientFactory(module, okHttpHelperProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so a client
   * is never handed on as null.
   */
  public static OkHttpClient provideHttpClient(ApiModule instance, OkHttpHelper okHttpHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(okHttpHelper));
  }
}
