/*
 * Produces EPCStructure3Model instances. get() forwards the three stored providers to
 * provideInstance. That method calls the constructor with the repository manager, then sets mGson
 * and mApplication via EPCStructure3Model_MembersInjector. Each call yields a new model and reads
 * each provider once. create() only constructs the factory, and newEPCStructure3Model() skips the
 * field injection step.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EPCStructure3Model_Factory implements Factory<EPCStructure3Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EPCStructure3Model_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EPCStructure3Model get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EPCStructure3Model provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager goes into the constructor, so the model's requests can be served
    // before the field setters run.
    EPCStructure3Model instance = new EPCStructure3Model(repositoryManagerProvider.get());
    EPCStructure3Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EPCStructure3Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EPCStructure3Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EPCStructure3Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so mGson and mApplication stay uninjected on the returned model.
   */
  public static EPCStructure3Model newEPCStructure3Model(IRepositoryManager repositoryManager) {
    return new EPCStructure3Model(repositoryManager);
  }
}
