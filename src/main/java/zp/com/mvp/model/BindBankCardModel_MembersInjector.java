/*
 * Sets mGson and mApplication on an existing BindBankCardModel. injectMembers resolves each
 * provider and calls the matching static setter. BindBankCardModel_Factory calls those setters
 * itself after construction.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindBankCardModel_MembersInjector implements MembersInjector<BindBankCardModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public BindBankCardModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<BindBankCardModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new BindBankCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * The order is Gson then Application, and each call reads the providers afresh, so injecting
     * again may replace both fields.
     */
    @Override
    public void injectMembers(BindBankCardModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(BindBankCardModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Plain field write with no null check.
     */
    public static void injectMApplication(BindBankCardModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
