/*
 * Sets the Gson and Application fields on an already built Message_SysModel. injectMembers pulls
 * one value from each provider per call and passes it to the static setters. The factory also
 * calls those setters while building models. The setters write package-private fields, so this
 * class must stay in the model's package.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Message_SysModel_MembersInjector implements MembersInjector<Message_SysModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public Message_SysModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<Message_SysModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new Message_SysModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(Message_SysModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a direct assignment with no null check, so null clears the field.
   */
  public static void injectMGson(Message_SysModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(Message_SysModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
