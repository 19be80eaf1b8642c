/*
 * Creates EPCSearchSingleModel instances in two stages. The constructor first receives the
 * repository manager, and then EPCSearchSingleModel_MembersInjector sets mGson and mApplication.
 * get() delegates to provideInstance with the providers stored at construction, so every call
 * builds a new model and calls each provider once. create() is a static shortcut for the
 * constructor. newEPCSearchSingleModel() performs only the first stage and leaves the injected
 * fields unset.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EPCSearchSingleModel_Factory implements Factory<EPCSearchSingleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EPCSearchSingleModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EPCSearchSingleModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EPCSearchSingleModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Fields are assigned only after the constructor returns, so the constructor body cannot
    // depend on mGson or mApplication.
    EPCSearchSingleModel instance = new EPCSearchSingleModel(repositoryManagerProvider.get());
    EPCSearchSingleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EPCSearchSingleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EPCSearchSingleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EPCSearchSingleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Unlike provideInstance, this returns a model whose mGson and mApplication have not been
   * injected.
   */
  public static EPCSearchSingleModel newEPCSearchSingleModel(
      IRepositoryManager repositoryManager) {
    return new EPCSearchSingleModel(repositoryManager);
  }
}
