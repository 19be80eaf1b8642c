/*
 * Builds EPCSearchModel objects for Dagger. get() hands the three held providers to
 * provideInstance. That method calls the constructor with the repository manager, then sets mGson
 * and mApplication through the static setters of EPCSearchModel_MembersInjector. Each call to
 * get() or provideInstance pulls values from the providers again and returns a new model. create()
 * only wraps the providers in a factory, and newEPCSearchModel() runs the constructor alone.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EPCSearchModel_Factory implements Factory<EPCSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EPCSearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EPCSearchModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EPCSearchModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must run first because the field setters below need an existing instance to
    // write into.
    EPCSearchModel instance = new EPCSearchModel(repositoryManagerProvider.get());
    EPCSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EPCSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EPCSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EPCSearchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication are not set by this path; a caller needing
   * them must set them itself.
   */
  public static EPCSearchModel newEPCSearchModel(IRepositoryManager repositoryManager) {
    return new EPCSearchModel(repositoryManager);
  }
}
