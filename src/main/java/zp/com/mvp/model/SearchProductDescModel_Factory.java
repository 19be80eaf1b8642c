/*
 * Builds SearchProductDescModel instances. get delegates to provideInstance, which calls the
 * constructor with the repository manager and then sets mGson and mApplication through the members
 * injector, so field injection always follows construction. Each get call yields a new object.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchProductDescModel_Factory implements Factory<SearchProductDescModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public SearchProductDescModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SearchProductDescModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static SearchProductDescModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // Each provider's get runs once per instance. The repository manager comes first because
        // the constructor needs it before the fields can be set.
        SearchProductDescModel instance = new SearchProductDescModel(repositoryManagerProvider.get());
        SearchProductDescModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        SearchProductDescModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * create only stores the three providers; nothing is resolved until get is called.
     */
    public static SearchProductDescModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new SearchProductDescModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructs without field injection, so mGson and mApplication stay null unless they are
     * injected afterwards.
     */
    public static SearchProductDescModel newSearchProductDescModel(IRepositoryManager repositoryManager) {
        return new SearchProductDescModel(repositoryManager);
    }
}
