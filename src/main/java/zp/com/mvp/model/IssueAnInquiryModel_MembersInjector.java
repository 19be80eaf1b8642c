/*
 * Writes Gson and Application into the fields of an IssueAnInquiryModel that already exists, which
 * is the second half of building one after its constructor has run. injectMembers reads one value
 * from each stored provider. The two static methods do a bare field assignment and are the ones
 * IssueAnInquiryModel_Factory calls.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IssueAnInquiryModel_MembersInjector implements MembersInjector<IssueAnInquiryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IssueAnInquiryModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IssueAnInquiryModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IssueAnInquiryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(IssueAnInquiryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns whatever it is given, null included, with no check.
   */
  public static void injectMGson(IssueAnInquiryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(IssueAnInquiryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
