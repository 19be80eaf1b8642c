/*
 * Builds EPCStructureModel objects in two stages. The constructor takes the repository manager,
 * then EPCStructureModel_MembersInjector's static setters write mGson and mApplication. get() runs
 * both stages through provideInstance using the stored providers and returns a new model each
 * time. create() wraps the providers in a factory, and newEPCStructureModel() performs only the
 * constructor stage.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EPCStructureModel_Factory implements Factory<EPCStructureModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EPCStructureModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EPCStructureModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EPCStructureModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Fields can only be injected after this line, so the constructor runs without mGson or
    // mApplication.
    EPCStructureModel instance = new EPCStructureModel(repositoryManagerProvider.get());
    EPCStructureModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EPCStructureModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EPCStructureModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EPCStructureModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is left out here; mGson and mApplication are not assigned on the returned
   * model.
   */
  public static EPCStructureModel newEPCStructureModel(IRepositoryManager repositoryManager) {
    return new EPCStructureModel(repositoryManager);
  }
}
