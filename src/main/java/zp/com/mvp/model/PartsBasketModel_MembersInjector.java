/*
 * Field injector for PartsBasketModel. The two providers are kept from construction, and each
 * injectMembers call pulls one value from each and writes it into the model's package-private
 * mGson and mApplication fields. PartsBasketModel_Factory skips this object and calls the static
 * setters right after the constructor.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PartsBasketModel_MembersInjector
    implements MembersInjector<PartsBasketModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PartsBasketModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PartsBasketModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PartsBasketModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PartsBasketModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PartsBasketModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  // Overwrites any earlier value, so calling it after onDestroy sets the field again.
  public static void injectMApplication(
      PartsBasketModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
