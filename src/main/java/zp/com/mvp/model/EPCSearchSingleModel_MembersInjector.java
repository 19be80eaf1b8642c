/*
 * Sets the two field-injected dependencies of an EPCSearchSingleModel: the Gson instance and the
 * Application. injectMembers reads both providers and passes the values to the static setters.
 * EPCSearchSingleModel_Factory calls those same setters directly after building a model.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EPCSearchSingleModel_MembersInjector implements MembersInjector<EPCSearchSingleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EPCSearchSingleModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EPCSearchSingleModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EPCSearchSingleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EPCSearchSingleModel instance) {
    // Gson is assigned before Application, and each provider's get() is called once per
    // injectMembers call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EPCSearchSingleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EPCSearchSingleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
