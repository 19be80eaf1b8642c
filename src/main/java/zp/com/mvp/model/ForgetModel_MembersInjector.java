/*
 * Fills the two injectable fields of a ForgetModel that already exists, taking a Gson and an
 * Application from the providers given at construction. injectMembers pulls one value from each
 * provider per call and hands it to the static setters, which other code can also call directly
 * with values it already holds.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetModel_MembersInjector implements MembersInjector<ForgetModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgetModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ForgetModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ForgetModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ForgetModel instance) {
    // Gson is set before Application, and each call asks the providers again, so the field
    // receives whatever the provider returns at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ForgetModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ForgetModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
