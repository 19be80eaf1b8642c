/*
 * Assigns UpgradeToSellerModel's mGson and mApplication after the object is built. injectMembers
 * draws both from the providers held here, while UpgradeToSellerModel_Factory calls the static
 * setters directly with values it already fetched. Repeated injectMembers calls query the
 * providers each time and overwrite earlier values.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpgradeToSellerModel_MembersInjector
    implements MembersInjector<UpgradeToSellerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpgradeToSellerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UpgradeToSellerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UpgradeToSellerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UpgradeToSellerModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the package-visible field directly; whatever value is passed, including null, replaces
   * the current one.
   */
  public static void injectMGson(UpgradeToSellerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UpgradeToSellerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
