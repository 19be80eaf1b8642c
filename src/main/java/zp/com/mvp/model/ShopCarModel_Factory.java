/*
 * Builds ShopCarModel instances in two stages: the constructor receives the repository manager,
 * then ShopCarModel_MembersInjector fills the Gson and Application fields. The three providers are
 * kept for the factory's lifetime and queried afresh on each get(). Whether repeated calls share
 * the same dependencies therefore depends on how those providers are scoped. The static create()
 * and provideInstance() let other wiring obtain a factory or an instance without touching the
 * constructor.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopCarModel_Factory implements Factory<ShopCarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopCarModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopCarModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShopCarModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come first because the field injection below needs an existing object to
    // write into.
    ShopCarModel instance = new ShopCarModel(repositoryManagerProvider.get());
    ShopCarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopCarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopCarModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopCarModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives a model with only the repository manager; mGson and mApplication stay unset until
   * something injects them separately.
   */
  public static ShopCarModel newShopCarModel(IRepositoryManager repositoryManager) {
    return new ShopCarModel(repositoryManager);
  }
}
