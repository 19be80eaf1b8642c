/*
 * Supplies one activity-scoped graph with the cart view passed at construction. Its model
 * interface is bound to the concrete ShopCarModel, which the graph builds, passes in and gets back
 * unchanged.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import zp.com.mvp.contract.ShopCarContract;
import zp.com.mvp.model.ShopCarModel;

@dagger.Module
public class ShopCarModule {
    /**
     * Returned unchanged by provideShopCarView; it is set once, in the constructor.
     */
    private ShopCarContract.View view;

    /**
     * 构建ShopCarModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ShopCarModule(ShopCarContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ShopCarContract.View provideShopCarView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ShopCarContract.Model provideShopCarModel(ShopCarModel model) {
        return model;
    }
}
