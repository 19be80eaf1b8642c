/*
 * Dagger factory for ChangeShopCarGoodsNumModel. get delegates to provideInstance, which reads the
 * repository manager from its Provider and constructs a new model on every call; any sharing comes
 * from the component that wraps this factory.
 */
package zp.com.mvp.model.common;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 修改商品型号数量
 */
public final class ChangeShopCarGoodsNumModel_Factory implements Factory<ChangeShopCarGoodsNumModel> {
    /**
     * Supplies the IRepositoryManager that each new model is built with.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public ChangeShopCarGoodsNumModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ChangeShopCarGoodsNumModel get() {
        // Each call returns a new model, not a cached one.
        return provideInstance(repositoryManagerProvider);
    }

    public static ChangeShopCarGoodsNumModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ChangeShopCarGoodsNumModel(repositoryManagerProvider.get());
    }

    /**
     * Static entry point that wraps the given provider in a factory.
     */
    public static ChangeShopCarGoodsNumModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ChangeShopCarGoodsNumModel_Factory(repositoryManagerProvider);
    }

    /**
     * Builds a model from a manager the caller already holds, skipping the Provider.
     */
    public static ChangeShopCarGoodsNumModel newChangeShopCarGoodsNumModel(IRepositoryManager repositoryManager) {
        return new ChangeShopCarGoodsNumModel(repositoryManager);
    }
}
