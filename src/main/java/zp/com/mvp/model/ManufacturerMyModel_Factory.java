/*
 * Builds ManufacturerMyModel instances for Dagger. The repository manager is passed to the
 * constructor, then Gson and Application are assigned through
 * ManufacturerMyModel_MembersInjector's static setters. get() asks every provider again on each
 * call and returns a fresh model, so whether models are shared is decided by the providers the
 * component gives this factory.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManufacturerMyModel_Factory implements Factory<ManufacturerMyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ManufacturerMyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ManufacturerMyModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ManufacturerMyModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model is constructed before injection because the setters assign fields on an existing
    // object. Provider results, null included, are stored as returned.
    ManufacturerMyModel instance = new ManufacturerMyModel(repositoryManagerProvider.get());
    ManufacturerMyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ManufacturerMyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ManufacturerMyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // This only holds the providers; building is deferred until get().
    return new ManufacturerMyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This bypasses field injection, so Gson and Application remain null on the returned model.
   */
  public static ManufacturerMyModel newManufacturerMyModel(IRepositoryManager repositoryManager) {
    return new ManufacturerMyModel(repositoryManager);
  }
}
