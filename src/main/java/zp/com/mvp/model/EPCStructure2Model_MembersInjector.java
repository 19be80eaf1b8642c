/*
 * Injects Gson and Application into the matching fields of an existing EPCStructure2Model.
 * injectMembers fetches one value from each provider and hands it to a static setter.
 * EPCStructure2Model_Factory uses those same setters after constructing a model, so either route
 * leaves the fields in the same state.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EPCStructure2Model_MembersInjector implements MembersInjector<EPCStructure2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EPCStructure2Model_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EPCStructure2Model> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EPCStructure2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EPCStructure2Model instance) {
    // Each injection call fetches a new value from each provider, with Gson set first and
    // Application second.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EPCStructure2Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EPCStructure2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
