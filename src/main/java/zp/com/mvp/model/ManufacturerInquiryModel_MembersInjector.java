/*
 * Fills in Gson and Application on a ManufacturerInquiryModel that has already been constructed.
 * Each field has its own stored provider; injectMembers reads one value from each and writes it
 * through the matching static method. Those static methods do nothing but assign, and
 * ManufacturerInquiryModel_Factory calls them directly.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManufacturerInquiryModel_MembersInjector implements MembersInjector<ManufacturerInquiryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ManufacturerInquiryModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ManufacturerInquiryModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ManufacturerInquiryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is written before Application; a repeat call overwrites both with the providers' current
   * results.
   */
  @Override
  public void injectMembers(ManufacturerInquiryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ManufacturerInquiryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ManufacturerInquiryModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
