/*
 * Sets the two injected fields of an already-built SearchProductDescModel. injectMembers pulls one
 * value from each provider and hands it to the static setters, which the factory also calls
 * directly. The setters can write the fields because those fields are package-private and this
 * class is in the same package.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchProductDescModel_MembersInjector implements MembersInjector<SearchProductDescModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public SearchProductDescModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<SearchProductDescModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new SearchProductDescModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(SearchProductDescModel instance) {
        // Gson is set before Application, and each call fetches fresh values from the providers
        // and overwrites any earlier ones.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(SearchProductDescModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(
            SearchProductDescModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
