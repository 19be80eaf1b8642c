/*
 * Supplies EPCIssSearchModel objects under Dagger's Factory contract. get() hands the stored
 * providers to the static provideInstance, which constructs the model from the repository manager
 * and then fills mGson and mApplication through EPCIssSearchModel_MembersInjector. The factory
 * caches nothing, so every get() call builds a fresh model and takes a value from each of the
 * three providers.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EPCIssSearchModel_Factory implements Factory<EPCIssSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EPCIssSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EPCIssSearchModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EPCIssSearchModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before either field is assigned, so EPCIssSearchModel's constructor
    // cannot rely on mGson or mApplication.
    EPCIssSearchModel instance = new EPCIssSearchModel(repositoryManagerProvider.get());
    EPCIssSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EPCIssSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EPCIssSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EPCIssSearchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set. The caller has to inject mGson and
   * mApplication itself before anything reads them.
   */
  public static EPCIssSearchModel newEPCIssSearchModel(IRepositoryManager repositoryManager) {
    return new EPCIssSearchModel(repositoryManager);
  }
}
