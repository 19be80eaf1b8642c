/*
 * Fills the mGson and mApplication fields of a BeStationedStep1Model that already exists.
 * injectMembers resolves both providers and hands the values to the static setters.
 * BeStationedStep1Model_Factory calls those same setters right after construction.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeStationedStep1Model_MembersInjector implements MembersInjector<BeStationedStep1Model> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public BeStationedStep1Model_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<BeStationedStep1Model> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new BeStationedStep1Model_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Each call asks the providers again, so injecting twice may replace the fields with new
     * objects.
     */
    @Override
    public void injectMembers(BeStationedStep1Model instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the package-visible field directly with no null check, so a null Gson is stored as
     * is.
     */
    public static void injectMGson(BeStationedStep1Model instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(BeStationedStep1Model instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
