/*
 * Builds BeStationedStep2SatusModel for Dagger. provideInstance obtains an IRepositoryManager for
 * the constructor, then sets mGson and mApplication through
 * BeStationedStep2SatusModel_MembersInjector. get simply forwards the stored providers to
 * provideInstance. No instance is kept, so each get returns a new model and queries all three
 * providers again; any sharing within an activity has to come from how the component wraps this
 * factory.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeStationedStep2SatusModel_Factory implements Factory<BeStationedStep2SatusModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public BeStationedStep2SatusModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public BeStationedStep2SatusModel get() {
        return provideInstance(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static BeStationedStep2SatusModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // Construction comes before injection because the setters write to an existing object;
        // until they run, both injected fields are null.
        BeStationedStep2SatusModel instance =
                new BeStationedStep2SatusModel(repositoryManagerProvider.get());
        BeStationedStep2SatusModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        BeStationedStep2SatusModel_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Saves the providers without resolving them.
     */
    public static BeStationedStep2SatusModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new BeStationedStep2SatusModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructor only; mGson and mApplication stay null until the caller sets them.
     */
    public static BeStationedStep2SatusModel newBeStationedStep2SatusModel(
            IRepositoryManager repositoryManager) {
        return new BeStationedStep2SatusModel(repositoryManager);
    }
}
