/*
 * Builds InvSpSModel instances for dependency injection. provideInstance constructs the model from
 * a repository manager and then fills Gson and Application through InvSpSModel_MembersInjector.
 * get() calls provideInstance with the stored providers, create wraps providers in a factory, and
 * newInvSpSModel runs only the constructor.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvSpSModel_Factory implements Factory<InvSpSModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InvSpSModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InvSpSModel get() {
    // Every call yields a new model; this class keeps no instance.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InvSpSModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model is built before its fields are set, so the constructor cannot rely on mGson or
    // mApplication.
    InvSpSModel instance = new InvSpSModel(repositoryManagerProvider.get());
    InvSpSModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InvSpSModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InvSpSModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InvSpSModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The fields stay null on the returned model until something else injects them.
   */
  public static InvSpSModel newInvSpSModel(IRepositoryManager repositoryManager) {
    return new InvSpSModel(repositoryManager);
  }
}
