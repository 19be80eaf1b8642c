/*
 * Builds OrderDescModel instances. get defers to provideInstance: it constructs the model with the
 * repository manager, then writes Gson and Application through OrderDescModel_MembersInjector.
 * Those two fields are set only after the constructor finishes. Every get asks the providers
 * again, so reuse of these objects is decided by the providers.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDescModel_Factory implements Factory<OrderDescModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderDescModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderDescModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OrderDescModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor takes only the repository manager; the other two dependencies can be set
    // only once this reference exists.
    OrderDescModel instance = new OrderDescModel(repositoryManagerProvider.get());
    OrderDescModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderDescModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderDescModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Stores the providers without calling them, so failures in resolving them show up on the
    // first get, not here.
    return new OrderDescModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: the injected fields are not assigned by this method.
   */
  public static OrderDescModel newOrderDescModel(IRepositoryManager repositoryManager) {
    return new OrderDescModel(repositoryManager);
  }
}
