/*
 * Sets the Gson and Application fields on an already built AddBankCardModel. injectMembers draws
 * the values from stored providers, while the static setters take values directly from the
 * factory.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBankCardModel_MembersInjector implements MembersInjector<AddBankCardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddBankCardModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddBankCardModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddBankCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddBankCardModel instance) {
    // Makes one provider read per field on each call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddBankCardModel instance, Gson mGson) {
    // Assigns a package-private field directly, which relies on this injector sitting in
    // zp.com.mvp.model beside the model.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      AddBankCardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
