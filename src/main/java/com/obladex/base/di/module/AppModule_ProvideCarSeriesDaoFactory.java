/*
 * Obtains the CarSeriesDao by passing the AppDatabase from its provider to
 * AppModule.provideCarSeriesDao. In the component that provider is the memoized database, so this
 * DAO shares its database with the brand and part-info DAOs.
 */
package com.obladex.base.di.module;

import com.obladex.base.data.dao.CarSeriesDao;
import com.obladex.base.data.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCarSeriesDaoFactory implements Factory<CarSeriesDao> {
  private final AppModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideCarSeriesDaoFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CarSeriesDao get() {
    return provideCarSeriesDao(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvideCarSeriesDaoFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideCarSeriesDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Throws NullPointerException if the module returns a null DAO, so callers never receive null.
   */
  public static CarSeriesDao provideCarSeriesDao(AppModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideCarSeriesDao(appDatabase));
  }
}
