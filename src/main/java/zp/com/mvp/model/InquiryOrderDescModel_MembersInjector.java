/*
 * Writes the Gson and Application fields of an existing InquiryOrderDescModel. injectMembers
 * fetches one value from each provider and routes it through the static setters, which
 * InquiryOrderDescModel_Factory also calls directly. The setters assign package-visible fields, so
 * they only work from within the model's package.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InquiryOrderDescModel_MembersInjector
    implements MembersInjector<InquiryOrderDescModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InquiryOrderDescModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InquiryOrderDescModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InquiryOrderDescModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InquiryOrderDescModel instance) {
    // Each call fetches fresh values from the providers, so injecting the same instance twice
    // replaces both fields with whatever the providers return then.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(InquiryOrderDescModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      InquiryOrderDescModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
