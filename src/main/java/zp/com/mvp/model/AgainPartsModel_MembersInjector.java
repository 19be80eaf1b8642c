/*
 * Sets the Gson and Application fields of an AgainPartsModel that already exists. injectMembers
 * reads both providers and passes the values to the two static setters, which the model factory
 * also calls directly after construction.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgainPartsModel_MembersInjector implements MembersInjector<AgainPartsModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AgainPartsModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<AgainPartsModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AgainPartsModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Gson is set before Application, and each call reads the providers again, so repeated
     * injection can replace both fields.
     */
    @Override
    public void injectMembers(AgainPartsModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the field directly, so the field must stay visible within this package.
     */
    public static void injectMGson(AgainPartsModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(AgainPartsModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
