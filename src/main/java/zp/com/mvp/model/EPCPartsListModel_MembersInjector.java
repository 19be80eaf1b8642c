/*
 * Fills the Gson and Application fields of an existing EPCPartsListModel. injectMembers takes a
 * value from each stored provider and passes it to the matching static setter.
 * EPCPartsListModel_Factory reuses those static setters after construction, so both routes assign
 * the fields the same way.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EPCPartsListModel_MembersInjector implements MembersInjector<EPCPartsListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EPCPartsListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EPCPartsListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EPCPartsListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EPCPartsListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly. A null argument is stored as given.
   */
  public static void injectMGson(EPCPartsListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      EPCPartsListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
