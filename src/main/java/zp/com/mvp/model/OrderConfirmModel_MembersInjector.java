/*
 * Writes the two injected fields of an OrderConfirmModel that has already been constructed.
 * injectMembers calls each provider once per call and forwards the results to static setters, and
 * OrderConfirmModel_Factory calls those same setters directly.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderConfirmModel_MembersInjector implements MembersInjector<OrderConfirmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderConfirmModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderConfirmModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderConfirmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderConfirmModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment through package access; a second call replaces the earlier value, and
   * null is accepted.
   */
  public static void injectMGson(OrderConfirmModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderConfirmModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
