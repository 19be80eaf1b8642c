/*
 * Fills the Gson and Application fields of an existing InvSpSModel. injectMembers draws one value
 * from each provider and passes it to the static setters, which InvSpSModel_Factory also uses
 * directly. The setters assign package-visible fields, so this class has to stay in the model's
 * package.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvSpSModel_MembersInjector implements MembersInjector<InvSpSModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InvSpSModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InvSpSModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InvSpSModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InvSpSModel instance) {
    // The providers are queried on each call, so every injection stores their current results.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(InvSpSModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InvSpSModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
