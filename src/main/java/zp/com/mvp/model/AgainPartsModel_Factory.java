/*
 * Builds AgainPartsModel objects for Dagger by constructor injection followed by field injection.
 * get hands the three stored providers to provideInstance. provideInstance asks the
 * IRepositoryManager provider for the constructor argument, then sets the Gson and Application
 * fields through AgainPartsModel_MembersInjector. The factory keeps no instance of its own, so
 * every get builds a fresh model and reads each provider again.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgainPartsModel_Factory implements Factory<AgainPartsModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AgainPartsModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public AgainPartsModel get() {
        return provideInstance(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static AgainPartsModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // The model is built before its fields are set, so until the two calls below run, the Gson
        // and Application fields are not yet injected.
        AgainPartsModel instance =
                new AgainPartsModel(repositoryManagerProvider.get());
        AgainPartsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        AgainPartsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; none of them is called until get.
     */
    public static AgainPartsModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new AgainPartsModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Runs only the constructor, so the caller must inject the Gson and Application fields itself.
     */
    public static AgainPartsModel newAgainPartsModel(IRepositoryManager repositoryManager) {
        return new AgainPartsModel(repositoryManager);
    }
}
