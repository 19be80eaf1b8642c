/*
 * Assigns the field-injected Gson and Application of an EPCStructure3Model that already exists.
 * injectMembers pulls a value from each provider and passes it to the static setters.
 * EPCStructure3Model_Factory also calls those setters right after construction.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EPCStructure3Model_MembersInjector implements MembersInjector<EPCStructure3Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EPCStructure3Model_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EPCStructure3Model> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EPCStructure3Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EPCStructure3Model instance) {
    // Both provider lookups happen at injection time, Gson before Application, once each per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EPCStructure3Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EPCStructure3Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
