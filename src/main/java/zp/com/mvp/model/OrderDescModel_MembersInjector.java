/*
 * Assigns mGson and mApplication on an OrderDescModel that has already been built. injectMembers
 * fetches one value from each provider per call and passes it to a static setter.
 * OrderDescModel_Factory uses the same setters with values it fetched itself.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDescModel_MembersInjector implements MembersInjector<OrderDescModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderDescModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderDescModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderDescModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderDescModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct package-level field write that replaces any previous value, null included.
   */
  public static void injectMGson(OrderDescModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderDescModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
