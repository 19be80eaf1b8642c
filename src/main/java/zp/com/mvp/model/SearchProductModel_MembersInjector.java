/*
 * Performs field injection on SearchProductModel. injectMembers takes one value each from the Gson
 * and Application providers and passes them to static setters, which SearchProductModel_Factory
 * also uses after construction.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchProductModel_MembersInjector implements MembersInjector<SearchProductModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public SearchProductModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<SearchProductModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new SearchProductModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(SearchProductModel instance) {
        // Calling this again replaces both fields with whatever the providers return at that time.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Direct assignment works because mGson is package-private and this class shares its package.
     */
    public static void injectMGson(SearchProductModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(
            SearchProductModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
