/*
 * Builds ManufacturerHomeModel objects. get forwards its three providers to provideInstance, which
 * calls the constructor with the repository manager and then writes mGson and mApplication using
 * ManufacturerHomeModel_MembersInjector's static methods. The constructor must come first since
 * those methods write into the object it returns. newManufacturerHomeModel returns the bare
 * constructed object.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManufacturerHomeModel_Factory implements Factory<ManufacturerHomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the providers; nothing is fetched from them until get runs.
   */
  public ManufacturerHomeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ManufacturerHomeModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A separate model is made on each call; the fragment scope on the model is not applied by this
   * method itself.
   */
  public static ManufacturerHomeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ManufacturerHomeModel instance = new ManufacturerHomeModel(repositoryManagerProvider.get());
    ManufacturerHomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ManufacturerHomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ManufacturerHomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ManufacturerHomeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The injected fields of this result are null until something sets them.
   */
  public static ManufacturerHomeModel newManufacturerHomeModel(
      IRepositoryManager repositoryManager) {
    return new ManufacturerHomeModel(repositoryManager);
  }
}
