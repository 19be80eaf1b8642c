/*
 * Creates BeStationedStep1Model for Dagger. get passes the stored providers to provideInstance,
 * which builds the model with an IRepositoryManager and then fills mGson and mApplication through
 * BeStationedStep1Model_MembersInjector. Nothing is cached here: every get constructs a new model
 * and calls each provider again. Reuse within an activity depends on how the component wraps this
 * factory.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeStationedStep1Model_Factory implements Factory<BeStationedStep1Model> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public BeStationedStep1Model_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public BeStationedStep1Model get() {
        return provideInstance(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static BeStationedStep1Model provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // Construction comes first because the injector setters need an existing object; until
        // they run, mGson and mApplication are null.
        BeStationedStep1Model instance =
                new BeStationedStep1Model(repositoryManagerProvider.get());
        BeStationedStep1Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
        BeStationedStep1Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Stores the providers without calling them.
     */
    public static BeStationedStep1Model_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new BeStationedStep1Model_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field injection, so the returned model has null mGson and mApplication until the
     * caller sets them.
     */
    public static BeStationedStep1Model newBeStationedStep1Model(IRepositoryManager repositoryManager) {
        return new BeStationedStep1Model(repositoryManager);
    }
}
