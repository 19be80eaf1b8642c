/*
 * Builds IssueAnInquiry2Model instances for dependency injection. provideInstance calls the
 * constructor with a repository manager from its provider, then sets Gson and Application through
 * IssueAnInquiry2Model_MembersInjector. get() delegates to provideInstance with the stored
 * providers, create wraps three providers into a factory, and newIssueAnInquiry2Model calls only
 * the constructor, leaving both fields unset.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssueAnInquiry2Model_Factory implements Factory<IssueAnInquiry2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IssueAnInquiry2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IssueAnInquiry2Model get() {
    // A new model is built on every call; keeping one per activity depends on whatever wraps this
    // factory.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static IssueAnInquiry2Model provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is fetched first because the constructor needs it. Gson and
    // Application can only be written after the object exists, so they are unset while the
    // constructor runs.
    IssueAnInquiry2Model instance = new IssueAnInquiry2Model(repositoryManagerProvider.get());
    IssueAnInquiry2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IssueAnInquiry2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static IssueAnInquiry2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IssueAnInquiry2Model_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Code using this method has to set mGson and mApplication itself, for example through the
   * members injector, or they remain null.
   */
  public static IssueAnInquiry2Model newIssueAnInquiry2Model(IRepositoryManager repositoryManager) {
    return new IssueAnInquiry2Model(repositoryManager);
  }
}
