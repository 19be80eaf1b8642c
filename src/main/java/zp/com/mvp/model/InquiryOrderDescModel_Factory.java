/*
 * Builds InquiryOrderDescModel instances for dependency injection. provideInstance calls the
 * constructor with a repository manager taken from its provider, then sets Gson and Application
 * through InquiryOrderDescModel_MembersInjector. get() delegates to it with the stored providers,
 * create only wraps the providers in a factory, and newInquiryOrderDescModel calls the constructor
 * alone.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InquiryOrderDescModel_Factory implements Factory<InquiryOrderDescModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InquiryOrderDescModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InquiryOrderDescModel get() {
    // A new model is built on every call; this factory caches nothing, so sharing one instance
    // within an activity depends on whatever wraps it.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InquiryOrderDescModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager must be available before anything else, since the model is built with
    // it. The two fields can only be written once the object exists.
    InquiryOrderDescModel instance = new InquiryOrderDescModel(repositoryManagerProvider.get());
    InquiryOrderDescModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InquiryOrderDescModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InquiryOrderDescModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InquiryOrderDescModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InquiryOrderDescModel newInquiryOrderDescModel(
      IRepositoryManager repositoryManager) {
    // Both injected fields stay null here until a members injector or other code fills them.
    return new InquiryOrderDescModel(repositoryManager);
  }
}
