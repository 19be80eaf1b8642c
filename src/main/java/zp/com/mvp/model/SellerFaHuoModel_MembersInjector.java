/*
 * Injects the Gson and Application fields into an existing SellerFaHuoModel. injectMembers fetches
 * one value from each provider and assigns it via the static setters, which
 * SellerFaHuoModel_Factory calls directly after construction.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerFaHuoModel_MembersInjector implements MembersInjector<SellerFaHuoModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public SellerFaHuoModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<SellerFaHuoModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new SellerFaHuoModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(SellerFaHuoModel instance) {
        // Each call reads both providers again and overwrites earlier values.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(SellerFaHuoModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Assignment reaches the package-private field because this class is in the same package as
     * the model.
     */
    public static void injectMApplication(SellerFaHuoModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
