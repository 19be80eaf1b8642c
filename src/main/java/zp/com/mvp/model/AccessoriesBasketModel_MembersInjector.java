/*
 * Fills the two injected fields of an existing AccessoriesBasketModel. It does this from stored
 * providers through injectMembers, or directly through the static setters that the factory uses.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccessoriesBasketModel_MembersInjector
    implements MembersInjector<AccessoriesBasketModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccessoriesBasketModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AccessoriesBasketModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AccessoriesBasketModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AccessoriesBasketModel instance) {
    // Reads each provider once per call, Gson first and then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AccessoriesBasketModel instance, Gson mGson) {
    // Assigns the package-private field directly. This works only because this class shares the
    // model's package, so making the field private would break this line.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      AccessoriesBasketModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
