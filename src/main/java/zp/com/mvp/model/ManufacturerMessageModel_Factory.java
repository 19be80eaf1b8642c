/*
 * Creates ManufacturerMessageModel objects for Dagger from three providers. The repository manager
 * goes to the constructor, and Gson and Application are set afterwards through the members
 * injector's static setters. Each get() call reads all three providers again and returns a new
 * model, so any sharing between calls depends on the providers the component passes in, not on
 * this factory.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManufacturerMessageModel_Factory implements Factory<ManufacturerMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ManufacturerMessageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ManufacturerMessageModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ManufacturerMessageModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model is built first because the field setters need an existing instance. Whatever each
    // provider returns, including null, is stored unchanged.
    ManufacturerMessageModel instance =
        new ManufacturerMessageModel(repositoryManagerProvider.get());
    ManufacturerMessageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ManufacturerMessageModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static ManufacturerMessageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // This only stores the providers; no model is built until get() runs.
    return new ManufacturerMessageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so the returned model's Gson and Application stay null.
   */
  public static ManufacturerMessageModel newManufacturerMessageModel(
      IRepositoryManager repositoryManager) {
    return new ManufacturerMessageModel(repositoryManager);
  }
}
