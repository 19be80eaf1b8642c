/*
 * Creates SellerFaHuoModel objects. get calls provideInstance, which runs the constructor with the
 * repository manager and then assigns mGson and mApplication through
 * SellerFaHuoModel_MembersInjector. Providers are stored at creation and read only when a model is
 * built, and each build produces a separate instance.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellerFaHuoModel_Factory implements Factory<SellerFaHuoModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public SellerFaHuoModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SellerFaHuoModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static SellerFaHuoModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // The constructor hands the repository manager to BaseModel, and the inherited
        // mRepositoryManager is what both request methods use to obtain OrderService.
        SellerFaHuoModel instance = new SellerFaHuoModel(repositoryManagerProvider.get());
        SellerFaHuoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        SellerFaHuoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Wraps the providers; none of them is called here.
     */
    public static SellerFaHuoModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new SellerFaHuoModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Returns a model without field injection, so mGson and mApplication remain null.
     */
    public static SellerFaHuoModel newSellerFaHuoModel(IRepositoryManager repositoryManager) {
        return new SellerFaHuoModel(repositoryManager);
    }
}
