/*
 * Obtains the CarBrandDao by passing the AppDatabase from its provider to
 * AppModule.provideCarBrandDao. In the component that provider is the memoized database, so this
 * DAO and the other two DAOs come from one shared database object.
 */
package com.obladex.base.di.module;

import com.obladex.base.data.dao.CarBrandDao;
import com.obladex.base.data.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCarBrandDaoFactory implements Factory<CarBrandDao> {
  private final AppModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideCarBrandDaoFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CarBrandDao get() {
    return provideCarBrandDao(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvideCarBrandDaoFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideCarBrandDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Throws NullPointerException if the module returns a null DAO, so callers never receive null.
   */
  public static CarBrandDao provideCarBrandDao(AppModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideCarBrandDao(appDatabase));
  }
}
