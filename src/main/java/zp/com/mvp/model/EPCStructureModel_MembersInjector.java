/*
 * Writes Gson and Application into an EPCStructureModel after it has been built. injectMembers
 * reads both providers and calls the static setters. EPCStructureModel_Factory calls the same
 * setters directly when it creates a model.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EPCStructureModel_MembersInjector implements MembersInjector<EPCStructureModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EPCStructureModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EPCStructureModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EPCStructureModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EPCStructureModel instance) {
    // Gson is injected first, then Application, with one provider lookup for each per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EPCStructureModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EPCStructureModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
