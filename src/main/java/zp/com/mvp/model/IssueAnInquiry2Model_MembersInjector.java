/*
 * Sets the two injectable fields of an existing IssueAnInquiry2Model. The injector keeps one
 * provider for Gson and one for Application, and injectMembers asks each for a value and writes it
 * straight into the model's package-visible field. The static inject methods each perform a single
 * assignment, so code that constructs the model itself can reuse them.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IssueAnInquiry2Model_MembersInjector implements MembersInjector<IssueAnInquiry2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IssueAnInquiry2Model_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IssueAnInquiry2Model> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IssueAnInquiry2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calling this again queries both providers anew and overwrites whatever the fields held.
   */
  @Override
  public void injectMembers(IssueAnInquiry2Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(IssueAnInquiry2Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(IssueAnInquiry2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
