/*
 * Creates StartUPModel objects by passing the repository manager to the constructor and then
 * injecting Gson and Application through StartUPModel_MembersInjector. The factory only holds
 * providers, so every get() builds a new model and asks each provider for a value at that moment.
 * The static helpers expose the same steps to callers that hold providers or a repository manager
 * but not a factory instance.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartUPModel_Factory implements Factory<StartUPModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StartUPModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StartUPModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StartUPModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object has to exist before either field can be set, so the constructor call precedes
    // both injector calls.
    StartUPModel instance = new StartUPModel(repositoryManagerProvider.get());
    StartUPModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StartUPModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StartUPModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StartUPModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection entirely; the returned model has mGson and mApplication null until
   * they are assigned elsewhere.
   */
  public static StartUPModel newStartUPModel(IRepositoryManager repositoryManager) {
    return new StartUPModel(repositoryManager);
  }
}
