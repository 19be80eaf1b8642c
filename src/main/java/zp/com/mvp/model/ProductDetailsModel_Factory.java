/*
 * Builds ProductDetailsModel objects for Dagger: the repository manager goes to the constructor,
 * then ProductDetailsModel_MembersInjector sets Gson and Application on the new object. The
 * factory only keeps the three providers and asks each one for a value on every get, so object
 * sharing follows the providers' scoping.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailsModel_Factory implements Factory<ProductDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Produces a distinct model per call by delegating to provideInstance with the stored providers.
   */
  @Override
  public ProductDetailsModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ProductDetailsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance must exist before its fields can be assigned, which fixes the order: construct,
    // then Gson, then Application.
    ProductDetailsModel instance = new ProductDetailsModel(repositoryManagerProvider.get());
    ProductDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProductDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProductDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection: the returned model has only the repository manager passed to its
   * constructor.
   */
  public static ProductDetailsModel newProductDetailsModel(
      IRepositoryManager repositoryManager) {
    return new ProductDetailsModel(repositoryManager);
  }
}
