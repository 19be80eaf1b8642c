/*
 * Sets StartUPModel's injected fields once it exists, either from the providers held here via
 * injectMembers or through the static setters that StartUPModel_Factory calls with ready values.
 * Every injectMembers call fetches both values anew and replaces the previous ones.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartUPModel_MembersInjector implements MembersInjector<StartUPModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StartUPModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StartUPModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StartUPModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StartUPModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight into the package-visible field; no null check is made, so a null Gson is
   * stored unchanged.
   */
  public static void injectMGson(StartUPModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StartUPModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
