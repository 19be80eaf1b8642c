/*
 * Creates ProductDetails2Model instances for Dagger in two steps: the repository manager goes to
 * the constructor, then Gson and Application are set as fields through
 * ProductDetails2Model_MembersInjector. The factory holds the three providers and asks each for
 * one value per get, so whether objects are shared depends on how those providers are scoped.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetails2Model_Factory implements Factory<ProductDetails2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductDetails2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProductDetails2Model get() {
    // Returns a new model on every call; the providers decide whether the injected objects are new
    // or shared.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ProductDetails2Model provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first because the two inject calls assign fields on an existing instance.
    ProductDetails2Model instance = new ProductDetails2Model(repositoryManagerProvider.get());
    ProductDetails2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProductDetails2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProductDetails2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductDetails2Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor only, so neither the Gson nor the Application field is assigned here.
   */
  public static ProductDetails2Model newProductDetails2Model(
      IRepositoryManager repositoryManager) {
    return new ProductDetails2Model(repositoryManager);
  }
}
