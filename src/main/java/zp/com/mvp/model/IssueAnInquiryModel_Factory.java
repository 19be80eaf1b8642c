/*
 * Creates IssueAnInquiryModel objects for the dependency graph. get hands its three providers to
 * provideInstance, which calls the constructor with a repository manager and only then writes the
 * Gson and Application fields through the static methods of IssueAnInquiryModel_MembersInjector.
 * The field writes need the object to exist, so this order is fixed. newIssueAnInquiryModel skips
 * the field step entirely.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssueAnInquiryModel_Factory implements Factory<IssueAnInquiryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IssueAnInquiryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * No caching happens here: every call constructs a separate model and queries each provider
   * once.
   */
  @Override
  public IssueAnInquiryModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static IssueAnInquiryModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    IssueAnInquiryModel instance = new IssueAnInquiryModel(repositoryManagerProvider.get());
    IssueAnInquiryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IssueAnInquiryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static IssueAnInquiryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IssueAnInquiryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model still has mGson and mApplication set to null until something injects them.
   */
  public static IssueAnInquiryModel newIssueAnInquiryModel(IRepositoryManager repositoryManager) {
    return new IssueAnInquiryModel(repositoryManager);
  }
}
