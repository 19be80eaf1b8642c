/*
 * Assigns Gson and Application to a SearchFriendModel after it is built, either from the stored
 * providers in injectMembers or from explicit arguments in the static methods used by
 * SearchFriendModel_Factory.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFriendModel_MembersInjector implements MembersInjector<SearchFriendModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchFriendModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchFriendModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchFriendModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchFriendModel instance) {
    // Calls get once on each provider; a second call on the same model replaces both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SearchFriendModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the argument directly, without checks.
   */
  public static void injectMApplication(SearchFriendModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
