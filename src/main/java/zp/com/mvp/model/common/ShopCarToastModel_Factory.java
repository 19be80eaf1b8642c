/*
 * Dagger factory for ShopCarToastModel. Both get and provideInstance read the repository manager
 * from its Provider and construct a new model on every call.
 */
package zp.com.mvp.model.common;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Toast框
 */
public final class ShopCarToastModel_Factory implements Factory<ShopCarToastModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public ShopCarToastModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ShopCarToastModel get() {
        return provideInstance(repositoryManagerProvider);
    }

    /**
     * A fresh manager value is read from the provider each time, and a new model is returned.
     */
    public static ShopCarToastModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ShopCarToastModel(repositoryManagerProvider.get());
    }

    public static ShopCarToastModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ShopCarToastModel_Factory(repositoryManagerProvider);
    }

    /**
     * For callers that already hold a manager; it bypasses the Provider.
     */
    public static ShopCarToastModel newShopCarToastModel(IRepositoryManager repositoryManager) {
        return new ShopCarToastModel(repositoryManager);
    }
}
