/*
 * Fills mGson and mApplication on an OrderManagerModel that already exists. injectMembers calls
 * each provider once per call and passes the values to static setters. OrderManagerModel_Factory
 * also calls those setters with values it obtains itself.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderManagerModel_MembersInjector implements MembersInjector<OrderManagerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderManagerModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderManagerModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderManagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderManagerModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct package-level write that replaces any previous value, null included.
   */
  public static void injectMGson(OrderManagerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderManagerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
