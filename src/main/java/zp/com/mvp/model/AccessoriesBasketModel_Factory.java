/*
 * Builds AccessoriesBasketModel instances for the dependency graph. get() and provideInstance run
 * the constructor with the repository manager, then inject Gson and Application through the
 * members injector's static setters. create() wraps three providers into a factory, and
 * newAccessoriesBasketModel() builds a bare instance with no field injection.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessoriesBasketModel_Factory implements Factory<AccessoriesBasketModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccessoriesBasketModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccessoriesBasketModel get() {
    // Each call builds a fresh model and pulls a fresh value from every provider. Any reuse must
    // come from the scope around this factory.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AccessoriesBasketModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    AccessoriesBasketModel instance = new AccessoriesBasketModel(repositoryManagerProvider.get());
    // Field injection has to follow construction because the fields belong to the new instance.
    // The constructor alone leaves mGson and mApplication null.
    AccessoriesBasketModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AccessoriesBasketModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is built until get() is called.
   */
  public static AccessoriesBasketModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccessoriesBasketModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication until something
   * injects them.
   */
  public static AccessoriesBasketModel newAccessoriesBasketModel(
      IRepositoryManager repositoryManager) {
    return new AccessoriesBasketModel(repositoryManager);
  }
}
