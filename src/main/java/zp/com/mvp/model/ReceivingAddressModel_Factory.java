/*
 * Produces ReceivingAddressModel objects for Dagger by passing the repository manager to the
 * constructor and then setting Gson and Application through ReceivingAddressModel_MembersInjector.
 * The three providers are kept as fields and asked for values only when a model is built, so their
 * scoping decides sharing.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceivingAddressModel_Factory implements Factory<ReceivingAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReceivingAddressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReceivingAddressModel get() {
    // Every call builds a separate model from the stored providers.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ReceivingAddressModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first since the two inject calls need an instance to write to.
    ReceivingAddressModel instance = new ReceivingAddressModel(repositoryManagerProvider.get());
    ReceivingAddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReceivingAddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get.
   */
  public static ReceivingAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReceivingAddressModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection and returns a model whose Gson and Application were not set here.
   */
  public static ReceivingAddressModel newReceivingAddressModel(
      IRepositoryManager repositoryManager) {
    return new ReceivingAddressModel(repositoryManager);
  }
}
