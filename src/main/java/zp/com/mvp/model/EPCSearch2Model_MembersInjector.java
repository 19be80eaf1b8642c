/*
 * Sets the Gson and Application fields on an EPCSearch2Model that already exists. injectMembers
 * takes one value from each stored provider and hands it to the matching static setter.
 * EPCSearch2Model_Factory calls those static setters directly after construction, so both paths
 * assign the fields identically.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EPCSearch2Model_MembersInjector implements MembersInjector<EPCSearch2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EPCSearch2Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EPCSearch2Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EPCSearch2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EPCSearch2Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly. A null argument is stored as given.
   */
  public static void injectMGson(EPCSearch2Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      EPCSearch2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
