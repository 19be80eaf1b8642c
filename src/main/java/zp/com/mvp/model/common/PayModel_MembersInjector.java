/*
 * Dagger members injector that fills PayModel's Gson and Application fields after construction.
 * injectMembers reads both providers, and the static setters are reused by PayModel_Factory.
 */
package zp.com.mvp.model.common;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayModel_MembersInjector implements MembersInjector<PayModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PayModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<PayModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PayModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(PayModel instance) {
        // Pulls a value from each provider on every call, Gson first, then Application.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the package-private field directly; this needs the class to share PayModel's package,
     * and making the field private would stop this compiling.
     */
    public static void injectMGson(PayModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Same direct write for the Application field.
     */
    public static void injectMApplication(PayModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
