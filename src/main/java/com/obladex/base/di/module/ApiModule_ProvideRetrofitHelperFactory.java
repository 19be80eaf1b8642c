/*
 * Supplies the RetrofitHelper from the module alone, with no provider inputs. The Retrofit factory
 * combines it with the OkHttpClient.
 */
package com.obladex.base.di.module;

import com.obladex.base.http.RetrofitHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideRetrofitHelperFactory implements Factory<RetrofitHelper> {
  private final ApiModule module;

  public ApiModule_ProvideRetrofitHelperFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public RetrofitHelper get() {
    return provideRetrofitHelper(module);
  }

  public static ApiModule_ProvideRetrofitHelperFactory create(ApiModule module) {
    return new ApiModule_ProvideRetrofitHelperFactory(module);
  }

  /**
   * A null result from the module throws NullPointerException instead of being passed to the
   * Retrofit factory.
   */
  public static RetrofitHelper provideRetrofitHelper(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitHelper());
  }
}
