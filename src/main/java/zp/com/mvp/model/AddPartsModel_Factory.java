/*
 * Creates AddPartsModel instances. provideInstance runs the constructor with the repository
 * manager, then injects Gson and Application through the members injector's static setters. get()
 * delegates there, create() only stores the providers, and newAddPartsModel() builds without field
 * injection.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPartsModel_Factory implements Factory<AddPartsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddPartsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddPartsModel get() {
    // Each call returns a new model with fresh provider values; this factory caches nothing.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddPartsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor leaves both injected fields null until the two setter calls that follow.
    AddPartsModel instance = new AddPartsModel(repositoryManagerProvider.get());
    AddPartsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddPartsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddPartsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddPartsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Fields stay null on this path because no injection runs.
   */
  public static AddPartsModel newAddPartsModel(IRepositoryManager repositoryManager) {
    return new AddPartsModel(repositoryManager);
  }
}
