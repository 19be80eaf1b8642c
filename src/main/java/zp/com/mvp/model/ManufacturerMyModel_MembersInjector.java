/*
 * Fills the Gson and Application fields of an existing ManufacturerMyModel. injectMembers fetches
 * one value from each provider per call and passes it to the matching static setter. The factory
 * also uses those setters while constructing models. The setters write package-private fields, so
 * this class must live in the model's package.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManufacturerMyModel_MembersInjector
    implements MembersInjector<ManufacturerMyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ManufacturerMyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ManufacturerMyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ManufacturerMyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ManufacturerMyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This assigns directly with no null check, so a null argument clears the field.
   */
  public static void injectMGson(ManufacturerMyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ManufacturerMyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
