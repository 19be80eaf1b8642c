/*
 * Builds InvOrdinaryModel instances for dependency injection. provideInstance constructs the model
 * with a repository manager and then sets Gson and Application through
 * InvOrdinaryModel_MembersInjector. get() runs provideInstance with the stored providers, create
 * wraps three providers into a factory, and newInvOrdinaryModel calls only the constructor.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvOrdinaryModel_Factory implements Factory<InvOrdinaryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InvOrdinaryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InvOrdinaryModel get() {
    // No instance is kept between calls; each get() produces a separate model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InvOrdinaryModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first because the later field writes need an existing object, so the
    // injected fields are still null while the constructor executes.
    InvOrdinaryModel instance = new InvOrdinaryModel(repositoryManagerProvider.get());
    InvOrdinaryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InvOrdinaryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InvOrdinaryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InvOrdinaryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has null mGson and mApplication until they are set some other way.
   */
  public static InvOrdinaryModel newInvOrdinaryModel(IRepositoryManager repositoryManager) {
    return new InvOrdinaryModel(repositoryManager);
  }
}
