/*
 * Produces OrderManagerModel instances. get delegates to provideInstance, which passes the
 * repository manager to the constructor, then writes Gson and Application with the static setters
 * on OrderManagerModel_MembersInjector. The setters need the finished object, so construction
 * comes first and the fields stay unset while the constructor runs. Each get asks every provider
 * again, so any sharing depends on the providers' scoping.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderManagerModel_Factory implements Factory<OrderManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderManagerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderManagerModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OrderManagerModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is the only constructor dependency; the other two are applied to this
    // reference afterwards.
    OrderManagerModel instance = new OrderManagerModel(repositoryManagerProvider.get());
    OrderManagerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderManagerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderManagerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only wraps the three providers; none is called until get runs.
    return new OrderManagerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor; mGson and mApplication are not assigned by this method.
   */
  public static OrderManagerModel newOrderManagerModel(IRepositoryManager repositoryManager) {
    return new OrderManagerModel(repositoryManager);
  }
}
