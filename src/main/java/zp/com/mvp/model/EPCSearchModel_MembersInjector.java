/*
 * Fills the mGson and mApplication fields of an EPCSearchModel that already exists, reading each
 * value from its provider when injectMembers runs. EPCSearchModel_Factory calls the same two
 * static setters right after construction, so both paths write the fields the same way.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EPCSearchModel_MembersInjector implements MembersInjector<EPCSearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EPCSearchModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EPCSearchModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EPCSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EPCSearchModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly with no null check, which relies on the field being reachable from
   * this package.
   */
  public static void injectMGson(EPCSearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EPCSearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
