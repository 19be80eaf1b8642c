/*
 * Obtains the PartInfoDao by passing the AppDatabase from its provider to
 * AppModule.providePartInfoDao. In the component that provider is the memoized database, so this
 * DAO works on the same database object as the other two DAOs.
 */
package com.obladex.base.di.module;

import com.obladex.base.data.dao.PartInfoDao;
import com.obladex.base.data.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePartInfoDaoFactory implements Factory<PartInfoDao> {
  private final AppModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvidePartInfoDaoFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PartInfoDao get() {
    return providePartInfoDao(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvidePartInfoDaoFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvidePartInfoDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Throws NullPointerException if the module returns a null DAO, so callers never receive null.
   */
  public static PartInfoDao providePartInfoDao(AppModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providePartInfoDao(appDatabase));
  }
}
