/*
 * Assigns the Gson and Application fields of an already-built SettingModel. injectMembers fetches
 * a value from each provider and passes it to static setters, which SettingModel_Factory also
 * calls right after construction.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingModel_MembersInjector implements MembersInjector<SettingModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public SettingModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<SettingModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new SettingModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(SettingModel instance) {
        // Each call reads both providers again and overwrites any values already set.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(SettingModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Direct field write, possible because mApplication is package-private and this class shares
     * its package.
     */
    public static void injectMApplication(SettingModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
