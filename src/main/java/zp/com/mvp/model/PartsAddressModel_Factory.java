/*
 * Builds PartsAddressModel objects for Dagger. get hands the stored providers to provideInstance,
 * which constructs the model with the repository manager and then writes Gson and Application
 * through PartsAddressModel_MembersInjector. Those two values are set only after construction,
 * because the setters need the instance. Each get asks every provider again, so whether the
 * injected objects are shared depends on the providers.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartsAddressModel_Factory implements Factory<PartsAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PartsAddressModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PartsAddressModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PartsAddressModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // This must come before the two setter calls, since they write into the reference created
    // here.
    PartsAddressModel instance = new PartsAddressModel(repositoryManagerProvider.get());
    PartsAddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PartsAddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PartsAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers, so problems in resolving them appear on the first get.
    return new PartsAddressModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path; the model it returns gets no Gson or Application from this method.
   */
  public static PartsAddressModel newPartsAddressModel(IRepositoryManager repositoryManager) {
    return new PartsAddressModel(repositoryManager);
  }
}
