/*
 * Creates ManufacturerInquiryModel objects for the dependency graph. get hands its providers to
 * provideInstance, which runs the constructor with a repository manager and afterwards fills mGson
 * and mApplication through ManufacturerInquiryModel_MembersInjector's static methods. The field
 * writes need the constructed object, which fixes this order. newManufacturerInquiryModel performs
 * only the constructor step.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManufacturerInquiryModel_Factory implements Factory<ManufacturerInquiryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Keeps the three providers without calling them; values are fetched per get call.
   */
  public ManufacturerInquiryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ManufacturerInquiryModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call queries every provider once and returns a new model; this class caches nothing.
   */
  public static ManufacturerInquiryModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ManufacturerInquiryModel instance = new ManufacturerInquiryModel(repositoryManagerProvider.get());
    ManufacturerInquiryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ManufacturerInquiryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ManufacturerInquiryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ManufacturerInquiryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication on the result stay null until injected by other code.
   */
  public static ManufacturerInquiryModel newManufacturerInquiryModel(
      IRepositoryManager repositoryManager) {
    return new ManufacturerInquiryModel(repositoryManager);
  }
}
