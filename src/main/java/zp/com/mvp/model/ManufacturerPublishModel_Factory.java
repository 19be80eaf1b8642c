/*
 * Produces ManufacturerPublishModel objects for Dagger from three providers. The repository
 * manager feeds the constructor, and Gson and Application are then set through the members
 * injector's static setters. A call to get() re-reads every provider and returns a new model, so
 * sharing between calls depends on the providers the component supplies, not on this factory.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManufacturerPublishModel_Factory implements Factory<ManufacturerPublishModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ManufacturerPublishModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ManufacturerPublishModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ManufacturerPublishModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance must exist before its fields can be assigned. Each provider's result, null
    // included, is stored without checks.
    ManufacturerPublishModel instance =
        new ManufacturerPublishModel(repositoryManagerProvider.get());
    ManufacturerPublishModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ManufacturerPublishModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static ManufacturerPublishModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // This only keeps the providers; no model is created until get() is called.
    return new ManufacturerPublishModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model gets no field injection, so its Gson and Application stay null.
   */
  public static ManufacturerPublishModel newManufacturerPublishModel(
      IRepositoryManager repositoryManager) {
    return new ManufacturerPublishModel(repositoryManager);
  }
}
