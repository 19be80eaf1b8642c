/*
 * Dagger factory that builds PartsBasketModel. get delegates to provideInstance, which calls the
 * constructor with a repository manager and then sets the Gson and Application fields through
 * PartsBasketModel_MembersInjector. The factory keeps no instance, so each get call returns a new
 * model.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PartsBasketModel_Factory implements Factory<PartsBasketModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PartsBasketModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PartsBasketModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PartsBasketModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first because the field setters need an existing object. Each provider
    // is read exactly once per build, in the order repository manager, Gson, Application.
    PartsBasketModel instance = new PartsBasketModel(repositoryManagerProvider.get());
    PartsBasketModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PartsBasketModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PartsBasketModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PartsBasketModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds the model with only the repository manager, so mGson and mApplication stay null until
  // something injects them.
  public static PartsBasketModel newPartsBasketModel(IRepositoryManager repositoryManager) {
    return new PartsBasketModel(repositoryManager);
  }
}
