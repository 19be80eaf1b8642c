/*
 * Sets the Gson and Application fields on a ProuincelnfoModel after it is built, through
 * injectMembers with the stored providers or through the static methods that
 * ProuincelnfoModel_Factory calls directly.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProuincelnfoModel_MembersInjector implements MembersInjector<ProuincelnfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProuincelnfoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProuincelnfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProuincelnfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProuincelnfoModel instance) {
    // Each call fetches one new value per provider and writes both fields, replacing earlier
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProuincelnfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct field write; whatever is passed, including null, becomes the field value.
   */
  public static void injectMApplication(ProuincelnfoModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
