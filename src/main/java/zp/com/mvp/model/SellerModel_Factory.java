/*
 * Produces SellerModel instances. get forwards to provideInstance, which builds the model from the
 * repository manager and then injects mGson and mApplication through SellerModel_MembersInjector.
 * Each get returns a new model, and the three providers are consulted only at that time.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellerModel_Factory implements Factory<SellerModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public SellerModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SellerModel get() {
        // Nothing is cached here, so repeated calls do not share a model.
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static SellerModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // Constructor injection comes first because the field setters need an existing instance to
        // write into.
        SellerModel instance = new SellerModel(repositoryManagerProvider.get());
        SellerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        SellerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; resolving them waits until get.
     */
    public static SellerModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new SellerModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field injection, leaving mGson and mApplication null on the returned model.
     */
    public static SellerModel newSellerModel(IRepositoryManager repositoryManager) {
        return new SellerModel(repositoryManager);
    }
}
