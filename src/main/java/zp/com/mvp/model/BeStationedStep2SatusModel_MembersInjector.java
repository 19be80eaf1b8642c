/*
 * Sets mGson and mApplication on a BeStationedStep2SatusModel after it has been built.
 * injectMembers resolves both providers and passes the results to the static setters, which
 * BeStationedStep2SatusModel_Factory also calls directly.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeStationedStep2SatusModel_MembersInjector
        implements MembersInjector<BeStationedStep2SatusModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public BeStationedStep2SatusModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<BeStationedStep2SatusModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new BeStationedStep2SatusModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Providers are read on every call, so a second injection can swap in new Gson and Application
     * objects.
     */
    @Override
    public void injectMembers(BeStationedStep2SatusModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(BeStationedStep2SatusModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Writes the field without a null check, so passing null clears it.
     */
    public static void injectMApplication(
            BeStationedStep2SatusModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
