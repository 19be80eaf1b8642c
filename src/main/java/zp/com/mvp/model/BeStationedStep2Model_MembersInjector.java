/*
 * Injects mGson and mApplication into an existing BeStationedStep2Model. injectMembers reads each
 * provider and calls the matching static setter. The model's factory uses the same setters after
 * it calls the constructor.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeStationedStep2Model_MembersInjector implements MembersInjector<BeStationedStep2Model> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public BeStationedStep2Model_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<BeStationedStep2Model> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new BeStationedStep2Model_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Gson is set first, then Application, with values from fresh provider calls each time.
     */
    @Override
    public void injectMembers(BeStationedStep2Model instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(BeStationedStep2Model instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Direct field write with no null check, so a null Application replaces any earlier value.
     */
    public static void injectMApplication(BeStationedStep2Model instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
