/*
 * Dagger factory for PayModel that does the injection in two steps: it first calls the constructor
 * with the repository manager, then sets Gson and Application through PayModel_MembersInjector.
 * Every get call yields a new PayModel with fresh values pulled from all three providers.
 */
package zp.com.mvp.model.common;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayModel_Factory implements Factory<PayModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    /**
     * Read only in provideInstance, after the model has been constructed.
     */
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PayModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public PayModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static PayModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        // The construction must come first because the field injectors need an instance; so the
        // constructor can never see mGson or mApplication.
        PayModel instance = new PayModel(repositoryManagerProvider.get());
        PayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        // Application is set last; only after this line is the model ready for getWxAppPayInfo.
        PayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static PayModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field injection, so mGson and mApplication stay null until the caller sets them
     * through PayModel_MembersInjector.
     */
    public static PayModel newPayModel(IRepositoryManager repositoryManager) {
        return new PayModel(repositoryManager);
    }
}
