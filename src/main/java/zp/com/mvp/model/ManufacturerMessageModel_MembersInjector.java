/*
 * Sets the Gson and Application fields on a ManufacturerMessageModel that already exists.
 * injectMembers reads each provider once per call and passes the values to the two static setters.
 * The factory also calls those setters directly when it builds a model. The setters write the
 * package-private fields directly, so this class must stay in the model's package.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManufacturerMessageModel_MembersInjector
    implements MembersInjector<ManufacturerMessageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ManufacturerMessageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ManufacturerMessageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ManufacturerMessageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ManufacturerMessageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a plain assignment with no null check, so passing null clears the field.
   */
  public static void injectMGson(ManufacturerMessageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ManufacturerMessageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
