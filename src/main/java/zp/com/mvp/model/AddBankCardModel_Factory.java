/*
 * Creates AddBankCardModel instances. provideInstance calls the constructor with the repository
 * manager, then sets Gson and Application through the members injector. get() delegates to
 * provideInstance. create() only stores the three providers, and newAddBankCardModel() skips field
 * injection.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBankCardModel_Factory implements Factory<AddBankCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddBankCardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddBankCardModel get() {
    // Every get() constructs a new model and reads all three providers again.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddBankCardModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor takes only the repository manager; Gson and Application are set on the next
    // two lines, in that order.
    AddBankCardModel instance = new AddBankCardModel(repositoryManagerProvider.get());
    AddBankCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddBankCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddBankCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddBankCardModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns an instance with no field injection, so mGson and mApplication stay null.
   */
  public static AddBankCardModel newAddBankCardModel(IRepositoryManager repositoryManager) {
    return new AddBankCardModel(repositoryManager);
  }
}
