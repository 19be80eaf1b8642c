/*
 * Sets the Gson and Application fields on a DownloadAppModel that already exists. injectMembers
 * takes one value from each stored provider and hands it to the matching static setter.
 * DownloadAppModel_Factory also calls those static setters right after construction, so both paths
 * assign the fields the same way.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadAppModel_MembersInjector implements MembersInjector<DownloadAppModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DownloadAppModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DownloadAppModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DownloadAppModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DownloadAppModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. A null argument is
   * stored as given.
   */
  public static void injectMGson(DownloadAppModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      DownloadAppModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
