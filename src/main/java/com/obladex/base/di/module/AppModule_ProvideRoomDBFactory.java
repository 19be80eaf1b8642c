/*
 * Opens the AppDatabase by passing the Context from its provider to AppModule.provideRoomDB. It is
 * the root of the storage chain: the component memoizes it, and each DAO factory reads that one
 * database.
 */
package com.obladex.base.di.module;

import android.content.Context;

import com.obladex.base.data.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRoomDBFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideRoomDBFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideRoomDB(module, contextProvider.get());
  }

  public static AppModule_ProvideRoomDBFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideRoomDBFactory(module, contextProvider);
  }

  /**
   * A null database from the module throws NullPointerException here rather than reaching the DAO
   * factories.
   */
  public static AppDatabase provideRoomDB(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoomDB(context));
  }
}
