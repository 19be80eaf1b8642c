/*
 * Builds PayZhangQiModel for Dagger. Each get call goes through provideInstance: the repository
 * manager provider supplies the constructor argument, then the Gson and Application providers feed
 * PayZhangQiModel_MembersInjector's static setters. No instance is kept, so two get calls return
 * two separate models.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PayZhangQiModel_Factory implements Factory<PayZhangQiModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayZhangQiModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PayZhangQiModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PayZhangQiModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The field setters run after construction because they assign into the new object. Skipping
    // them would leave mApplication null, and getWxAppPayInfo reads that field.
    PayZhangQiModel instance = new PayZhangQiModel(repositoryManagerProvider.get());
    PayZhangQiModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PayZhangQiModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PayZhangQiModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PayZhangQiModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructor-only path: the result has a repository manager but no Gson or Application until
  // they are injected separately.
  public static PayZhangQiModel newPayZhangQiModel(IRepositoryManager repositoryManager) {
    return new PayZhangQiModel(repositoryManager);
  }
}
