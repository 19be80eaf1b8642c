/*
 * Produces UpgradeToSellerModel instances for dependency injection. The repository manager goes
 * into the constructor, then Gson and Application are injected through
 * UpgradeToSellerModel_MembersInjector. Each get() constructs a fresh model and pulls current
 * values from all three stored providers. The static create() wraps providers into a factory, and
 * provideInstance() performs one build without needing a factory object.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradeToSellerModel_Factory implements Factory<UpgradeToSellerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpgradeToSellerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UpgradeToSellerModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UpgradeToSellerModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection needs the finished object, so construction happens before either field is
    // assigned.
    UpgradeToSellerModel instance = new UpgradeToSellerModel(repositoryManagerProvider.get());
    UpgradeToSellerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UpgradeToSellerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UpgradeToSellerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UpgradeToSellerModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication remain unset, because only the constructor
   * argument is supplied.
   */
  public static UpgradeToSellerModel newUpgradeToSellerModel(IRepositoryManager repositoryManager) {
    return new UpgradeToSellerModel(repositoryManager);
  }
}
