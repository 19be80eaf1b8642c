/*
 * Dagger module that binds ChangeShopCarGoodsNumContract. The View is the object passed to the
 * constructor, and the Model is the ChangeShopCarGoodsNumModel that Dagger builds, exposed under
 * the contract interface.
 */
package zp.com.di.module.common;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import zp.com.mvp.contract.common.ChangeShopCarGoodsNumContract;
import zp.com.mvp.model.common.ChangeShopCarGoodsNumModel;

@dagger.Module
public class ChangeShopCarGoodsNumModule {
    private ChangeShopCarGoodsNumContract.View view;

    public ChangeShopCarGoodsNumModule(ChangeShopCarGoodsNumContract.View view) {
        this.view = view;
    }

    /**
     * Both bindings carry ActivityScope, so a component of that scope creates each one once and
     * reuses it.
     */
    @ActivityScope
    @Provides
    ChangeShopCarGoodsNumContract.View provideChangeShopCarGoodsNumView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ChangeShopCarGoodsNumContract.Model provideChangeShopCarGoodsNumModel(ChangeShopCarGoodsNumModel model) {
        return model;
    }
}
