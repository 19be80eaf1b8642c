/*
 * Fills the Gson and Application fields of an existing NewAddressModel. injectMembers reads each
 * provider once per call and hands the values to the static setters. The factory also calls those
 * setters when it constructs models. The setters assign package-private fields, so this class must
 * live in the model's package.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddressModel_MembersInjector implements MembersInjector<NewAddressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewAddressModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewAddressModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewAddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewAddressModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This assigns without a null check, so passing null clears the field.
   */
  public static void injectMGson(NewAddressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewAddressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
