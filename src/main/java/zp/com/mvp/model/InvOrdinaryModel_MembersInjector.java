/*
 * Sets the Gson and Application fields on an existing InvOrdinaryModel. injectMembers takes one
 * value from each stored provider and passes it to the static setters, which
 * InvOrdinaryModel_Factory also calls directly during construction. Because the fields are
 * package-visible, this class has to remain in the model's package.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvOrdinaryModel_MembersInjector implements MembersInjector<InvOrdinaryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InvOrdinaryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InvOrdinaryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InvOrdinaryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InvOrdinaryModel instance) {
    // Gson first, then Application, the same order the factory follows.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(InvOrdinaryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InvOrdinaryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
