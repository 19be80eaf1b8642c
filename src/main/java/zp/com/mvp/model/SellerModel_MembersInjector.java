/*
 * Handles field injection for SellerModel. injectMembers takes a Gson and an Application from its
 * providers and stores them through static setters, the same setters SellerModel_Factory calls
 * after building the model.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerModel_MembersInjector implements MembersInjector<SellerModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public SellerModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<SellerModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new SellerModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(SellerModel instance) {
        // Running this again reads both providers again and replaces the current field values.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(SellerModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Works by direct assignment, which is allowed because the field is package-private and this
     * class shares its package.
     */
    public static void injectMApplication(SellerModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
