/*
 * Supplies EPCPartsInfoModel objects under Dagger's Factory contract. get() delegates to the
 * static provideInstance, which builds the model from the repository manager and then sets mGson
 * and mApplication through EPCPartsInfoModel_MembersInjector. Nothing is kept between calls, so
 * each get() constructs a new model and takes a value from all three providers.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EPCPartsInfoModel_Factory implements Factory<EPCPartsInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EPCPartsInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EPCPartsInfoModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EPCPartsInfoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes before field injection, so the model's constructor runs while mGson and
    // mApplication are still unassigned.
    EPCPartsInfoModel instance = new EPCPartsInfoModel(repositoryManagerProvider.get());
    EPCPartsInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EPCPartsInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EPCPartsInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EPCPartsInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with the repository manager only. mGson and mApplication are left for the
   * caller to inject.
   */
  public static EPCPartsInfoModel newEPCPartsInfoModel(IRepositoryManager repositoryManager) {
    return new EPCPartsInfoModel(repositoryManager);
  }
}
