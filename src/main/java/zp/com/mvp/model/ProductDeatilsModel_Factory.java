/*
 * Produces ProductDeatilsModel instances for Dagger. get forwards the stored providers to
 * provideInstance, which constructs the model with a repository manager and then sets mGson and
 * mApplication through ProductDeatilsModel_MembersInjector. No instance is cached, so each get
 * yields a new model and a new read of each provider.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ProductDeatilsModel_Factory implements Factory<ProductDeatilsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductDeatilsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProductDeatilsModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ProductDeatilsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is the only constructor argument, and every network method of the
    // model goes through it.
    ProductDeatilsModel instance = new ProductDeatilsModel(repositoryManagerProvider.get());
    ProductDeatilsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProductDeatilsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Keeps the providers unread; the repository manager is not requested until get.
  public static ProductDeatilsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductDeatilsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Returns a model without field injection, so its Gson and Application stay null.
  public static ProductDeatilsModel newProductDeatilsModel(IRepositoryManager repositoryManager) {
    return new ProductDeatilsModel(repositoryManager);
  }
}
