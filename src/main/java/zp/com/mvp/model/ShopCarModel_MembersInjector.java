/*
 * Fills ShopCarModel's mGson and mApplication fields after construction. injectMembers uses the
 * stored providers, while ShopCarModel_Factory calls the static setters with values it has already
 * obtained. Each injectMembers call asks both providers again and overwrites whatever the fields
 * held.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopCarModel_MembersInjector implements MembersInjector<ShopCarModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopCarModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopCarModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopCarModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShopCarModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which relies on package access to ShopCarModel; a null argument is
   * stored as is.
   */
  public static void injectMGson(ShopCarModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShopCarModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
