/*
 * Supplies EPCSearch2Model objects under Dagger's Factory contract. get() delegates to the static
 * provideInstance, which builds the model from the repository manager and then sets mGson and
 * mApplication through EPCSearch2Model_MembersInjector. The factory holds only the providers, so
 * each get() builds a new model and takes a value from all three.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EPCSearch2Model_Factory implements Factory<EPCSearch2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EPCSearch2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EPCSearch2Model get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EPCSearch2Model provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model is constructed before its fields are injected, so its constructor runs while mGson
    // and mApplication are still unset.
    EPCSearch2Model instance = new EPCSearch2Model(repositoryManagerProvider.get());
    EPCSearch2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EPCSearch2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EPCSearch2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EPCSearch2Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with just the repository manager. The caller must inject mGson and mApplication
   * itself.
   */
  public static EPCSearch2Model newEPCSearch2Model(IRepositoryManager repositoryManager) {
    return new EPCSearch2Model(repositoryManager);
  }
}
