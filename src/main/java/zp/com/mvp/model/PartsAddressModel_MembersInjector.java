/*
 * Dagger MembersInjector for PartsAddressModel that fills its mGson and mApplication fields from
 * two providers. injectMembers takes one fresh value from each provider per call, Gson first, and
 * hands it to the static setters. A factory can also call those setters directly on an object it
 * has just constructed.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PartsAddressModel_MembersInjector
    implements MembersInjector<PartsAddressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PartsAddressModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PartsAddressModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PartsAddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PartsAddressModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Plain field assignment with no check, so a null Gson is stored as is and overwrites any
  // earlier value.
  public static void injectMGson(PartsAddressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      PartsAddressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
