/*
 * Sets the Gson and Application fields of an existing InquiryOdrderModel. injectMembers pulls one
 * value from each stored provider and passes it to the static setters, which
 * InquiryOdrderModel_Factory also calls directly when it builds a model. The setters write
 * package-visible fields, so this class has to stay in the model's package.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InquiryOdrderModel_MembersInjector
    implements MembersInjector<InquiryOdrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InquiryOdrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InquiryOdrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InquiryOdrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InquiryOdrderModel instance) {
    // Gson is set before Application, the same order the factory uses.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(InquiryOdrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InquiryOdrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
