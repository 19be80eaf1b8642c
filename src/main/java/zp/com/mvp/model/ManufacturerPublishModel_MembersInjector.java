/*
 * Assigns the Gson and Application fields on a ManufacturerPublishModel that has already been
 * constructed. injectMembers takes one value from each provider per call and passes it to the
 * static setters. The factory also calls those setters directly during construction. The setters
 * reach the package-private fields directly, so this class must share the model's package.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManufacturerPublishModel_MembersInjector
    implements MembersInjector<ManufacturerPublishModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ManufacturerPublishModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ManufacturerPublishModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ManufacturerPublishModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ManufacturerPublishModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * There is no null check, so passing null clears the field.
   */
  public static void injectMGson(ManufacturerPublishModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ManufacturerPublishModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
