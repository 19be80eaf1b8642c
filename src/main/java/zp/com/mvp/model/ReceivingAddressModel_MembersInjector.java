/*
 * Injects Gson and Application into an already constructed ReceivingAddressModel, either from the
 * stored providers via injectMembers or via the static setters that ReceivingAddressModel_Factory
 * uses after construction.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivingAddressModel_MembersInjector implements MembersInjector<ReceivingAddressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReceivingAddressModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReceivingAddressModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReceivingAddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ReceivingAddressModel instance) {
    // Pulls one value from each provider per call and assigns both fields, Gson first; repeating
    // the call replaces both.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ReceivingAddressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the argument as is, with no null check.
   */
  public static void injectMApplication(ReceivingAddressModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
