/*
 * Supplies the OkHttpHelper from the module alone, with no provider inputs. It is a starting point
 * of the network chain and feeds the OkHttpClient factory.
 */
package com.obladex.base.di.module;

import com.obladex.base.http.OkHttpHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideOkHttpHelperFactory implements Factory<OkHttpHelper> {
  private final ApiModule module;

  public ApiModule_ProvideOkHttpHelperFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpHelper get() {
    return provideOkHttpHelper(module);
  }

  public static ApiModule_ProvideOkHttpHelperFactory create(ApiModule module) {
    return new ApiModule_ProvideOkHttpHelperFactory(module);
  }

  /**
   * Throws NullPointerException if the module's method returns null.
   */
  public static OkHttpHelper provideOkHttpHelper(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpHelper());
  }
}
