/*
 * Supplies SearchProductModel objects. get routes to provideInstance, which constructs the model
 * from the repository manager provider and then fills mGson and mApplication via
 * SearchProductModel_MembersInjector. Every get produces a new model, and the providers are held
 * here and only queried at that point.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchProductModel_Factory implements Factory<SearchProductModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public SearchProductModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SearchProductModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static SearchProductModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // Construction must come before the injector calls, since those calls write into the
        // instance just created.
        SearchProductModel instance = new SearchProductModel(repositoryManagerProvider.get());
        SearchProductModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        SearchProductModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static entry point that wraps the providers without calling any of them.
     */
    public static SearchProductModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new SearchProductModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Bypasses field injection, so the returned model has null mGson and mApplication until they
     * are set separately.
     */
    public static SearchProductModel newSearchProductModel(IRepositoryManager repositoryManager) {
        return new SearchProductModel(repositoryManager);
    }
}
