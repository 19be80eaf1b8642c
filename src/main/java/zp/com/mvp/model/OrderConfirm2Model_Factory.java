/*
 * Builds ready-to-use OrderConfirm2Model objects for Dagger. get hands the three stored providers
 * to the static provideInstance. That method asks the repository-manager provider for the
 * constructor argument, then asks the Gson and Application providers and writes their values
 * through OrderConfirm2Model_MembersInjector. The constructor has to run first, because the field
 * setters need the finished instance. Every get call asks each provider again, so whether two
 * models share a Gson or Application depends only on how those providers are scoped.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderConfirm2Model_Factory implements Factory<OrderConfirm2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderConfirm2Model_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderConfirm2Model get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OrderConfirm2Model provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is the only constructor argument, so mGson and mApplication are
    // assigned only after the constructor has returned.
    OrderConfirm2Model instance = new OrderConfirm2Model(repositoryManagerProvider.get());
    OrderConfirm2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderConfirm2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get is
   * called.
   */
  public static OrderConfirm2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderConfirm2Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips both field setters, so a model built this way gets no Gson or Application from this
   * factory.
   */
  public static OrderConfirm2Model newOrderConfirm2Model(IRepositoryManager repositoryManager) {
    return new OrderConfirm2Model(repositoryManager);
  }
}
