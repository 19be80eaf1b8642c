/*
 * Creates NewAddressModel objects for Dagger from three providers. The repository manager goes to
 * the constructor, and Gson and Application are then set through the members injector's static
 * setters. get() reads every provider again on each call and returns a fresh model, so sharing
 * between calls depends on the providers the component hands to this factory.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAddressModel_Factory implements Factory<NewAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewAddressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewAddressModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewAddressModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come before the setters, which assign fields on an existing instance. Null
    // provider results are stored as they are.
    NewAddressModel instance = new NewAddressModel(repositoryManagerProvider.get());
    NewAddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewAddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // This only stores the providers; no model exists until get() is called.
    return new NewAddressModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection is done here, so Gson and Application stay null on the result.
   */
  public static NewAddressModel newNewAddressModel(IRepositoryManager repositoryManager) {
    return new NewAddressModel(repositoryManager);
  }
}
