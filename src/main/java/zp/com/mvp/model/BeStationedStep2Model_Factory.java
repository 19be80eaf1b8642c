/*
 * Creates BeStationedStep2Model for Dagger in two phases. provideInstance calls the constructor
 * with the repository manager taken from its provider, then sets mGson and mApplication through
 * BeStationedStep2Model_MembersInjector. get just forwards the three stored providers to
 * provideInstance. The factory holds no instance, so each get yields a new model and calls every
 * provider again.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeStationedStep2Model_Factory implements Factory<BeStationedStep2Model> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public BeStationedStep2Model_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public BeStationedStep2Model get() {
        return provideInstance(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static BeStationedStep2Model provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // Fields can only be injected into an object that exists, so construction precedes the two
        // setter calls; in between, mGson and mApplication are null.
        BeStationedStep2Model instance =
                new BeStationedStep2Model(repositoryManagerProvider.get());
        BeStationedStep2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
        BeStationedStep2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Keeps the providers; none is called here.
     */
    public static BeStationedStep2Model_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new BeStationedStep2Model_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructor-only path: the returned model keeps null mGson and mApplication.
     */
    public static BeStationedStep2Model newBeStationedStep2Model(IRepositoryManager repositoryManager) {
        return new BeStationedStep2Model(repositoryManager);
    }
}
