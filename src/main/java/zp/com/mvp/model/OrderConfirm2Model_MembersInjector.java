/*
 * Fills the mGson and mApplication fields of an OrderConfirm2Model that already exists.
 * injectMembers reads each provider once per call and passes the values to the two static setters.
 * OrderConfirm2Model_Factory also calls those setters directly, with values it fetched itself.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderConfirm2Model_MembersInjector implements MembersInjector<OrderConfirm2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderConfirm2Model_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderConfirm2Model> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderConfirm2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderConfirm2Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so it relies on package access to the field and overwrites any
   * earlier value, null included.
   */
  public static void injectMGson(OrderConfirm2Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderConfirm2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
