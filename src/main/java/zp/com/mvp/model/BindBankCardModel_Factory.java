/*
 * Creates BindBankCardModel for Dagger. get forwards its stored providers to provideInstance,
 * which constructs the model with the IRepositoryManager and then sets mGson and mApplication
 * through BindBankCardModel_MembersInjector. The factory caches nothing, so each get builds a new
 * model and calls each provider again.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindBankCardModel_Factory implements Factory<BindBankCardModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public BindBankCardModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public BindBankCardModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static BindBankCardModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // The object must exist before its fields can be set; between this line and the setters,
        // mGson and mApplication are null.
        BindBankCardModel instance = new BindBankCardModel(repositoryManagerProvider.get());
        BindBankCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        BindBankCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Stores the providers; none is called until get.
     */
    public static BindBankCardModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new BindBankCardModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructor only, so mGson and mApplication are left null for the caller to set.
     */
    public static BindBankCardModel newBindBankCardModel(IRepositoryManager repositoryManager) {
        return new BindBankCardModel(repositoryManager);
    }
}
