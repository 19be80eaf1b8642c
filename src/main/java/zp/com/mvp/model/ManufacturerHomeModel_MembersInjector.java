/*
 * Sets the Gson and Application fields of a ManufacturerHomeModel after it has been constructed.
 * It stores one provider per field; injectMembers pulls a value from each and writes it through
 * the matching static method. Those static methods only assign, and they are what
 * ManufacturerHomeModel_Factory calls directly.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManufacturerHomeModel_MembersInjector implements MembersInjector<ManufacturerHomeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ManufacturerHomeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ManufacturerHomeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ManufacturerHomeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calling it twice replaces both fields with what the providers return the second time.
   */
  @Override
  public void injectMembers(ManufacturerHomeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ManufacturerHomeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ManufacturerHomeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
