/*
 * Supplies the AppService by passing the Retrofit from its provider to
 * ApiModule.provideAppService. get() reads the Retrofit and repeats the module call every time. A
 * single instance per component comes only from the DoubleCheck wrapper that the component adds.
 */
package com.obladex.base.di.module;

import com.obladex.base.data.service.AppService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAppServiceFactory implements Factory<AppService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAppServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppService get() {
    return provideAppService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideAppServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAppServiceFactory(module, retrofitProvider);
  }

  /**
   * The static form lets callers run the provision without a factory object. A null result from
   * the module throws NullPointerException instead of reaching the service's users.
   */
  public static AppService provideAppService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppService(retrofit));
  }
}
