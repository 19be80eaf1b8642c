/*
 * Builds a new AppModule from the Context its provider returns, once for each get() call.
 */
package com.obladex.base.di.module;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_Factory implements Factory<AppModule> {
  private final Provider<Context> contextProvider;

  public AppModule_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppModule get() {
    return newInstance(contextProvider.get());
  }

  public static AppModule_Factory create(Provider<Context> contextProvider) {
    return new AppModule_Factory(contextProvider);
  }

  /**
   * Unlike the provision factories, there is no null check here, since a constructor call cannot
   * yield null.
   */
  public static AppModule newInstance(Context context) {
    return new AppModule(context);
  }
}
