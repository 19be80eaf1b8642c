/*
 * Builds InquiryOdrderModel instances for dependency injection: the constructor gets a repository
 * manager, then the Gson and Application fields are set through the members injector's static
 * setters. create wraps three providers into a factory, provideInstance does the same construction
 * without a factory object, and newInquiryOdrderModel only calls the constructor, leaving both
 * fields unset.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InquiryOdrderModel_Factory implements Factory<InquiryOdrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InquiryOdrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InquiryOdrderModel get() {
    // Each get() builds a new model; nothing is cached here, so any sharing of one instance has to
    // come from whatever wraps this factory.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InquiryOdrderModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first and field setting after, because the fields can only be written on
    // an existing object; the injected values are therefore not visible inside the constructor.
    InquiryOdrderModel instance = new InquiryOdrderModel(repositoryManagerProvider.get());
    InquiryOdrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InquiryOdrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InquiryOdrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InquiryOdrderModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Code using this method must set mGson and mApplication itself, for example through
   * InquiryOdrderModel_MembersInjector, or those fields stay null.
   */
  public static InquiryOdrderModel newInquiryOdrderModel(IRepositoryManager repositoryManager) {
    return new InquiryOdrderModel(repositoryManager);
  }
}
