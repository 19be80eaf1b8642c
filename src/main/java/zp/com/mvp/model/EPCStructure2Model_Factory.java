/*
 * Supplies EPCStructure2Model objects. get() passes the stored providers to provideInstance, which
 * constructs the model with the repository manager. It then writes mGson and mApplication through
 * EPCStructure2Model_MembersInjector's static setters. A new model is returned on every call.
 * create() wraps the providers, and newEPCStructure2Model() builds a model without the field step.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EPCStructure2Model_Factory implements Factory<EPCStructure2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EPCStructure2Model_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EPCStructure2Model get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EPCStructure2Model provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction precedes the two field writes; swapping the order would leave no instance to
    // inject into.
    EPCStructure2Model instance = new EPCStructure2Model(repositoryManagerProvider.get());
    EPCStructure2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EPCStructure2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EPCStructure2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EPCStructure2Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without mGson or mApplication set, since the MembersInjector setters are not
   * called.
   */
  public static EPCStructure2Model newEPCStructure2Model(IRepositoryManager repositoryManager) {
    return new EPCStructure2Model(repositoryManager);
  }
}
