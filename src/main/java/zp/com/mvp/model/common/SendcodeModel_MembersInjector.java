/*
 * Dagger members injector for SendcodeModel that sets the Gson and Application fields on an
 * instance that already exists. injectMembers reads both providers, and the static setters are
 * shared with SendcodeModel_Factory.
 */
package zp.com.mvp.model.common;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendcodeModel_MembersInjector implements MembersInjector<SendcodeModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public SendcodeModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<SendcodeModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new SendcodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(SendcodeModel instance) {
        // Takes a value from each provider on every call, in a fixed order: Gson, then
        // Application.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the package-private field directly, which works only because this class shares
     * SendcodeModel's package.
     */
    public static void injectMGson(SendcodeModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(SendcodeModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
