/*
 * Supplies one activity-scoped graph with the view given to the constructor. For the contract's
 * model interface it returns the concrete SellerModel that the graph itself creates and passes in.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import zp.com.mvp.contract.SellerContract;
import zp.com.mvp.model.SellerModel;

@dagger.Module
public class SellerModule {
    private SellerContract.View view;

    /**
     * 构建SellerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SellerModule(SellerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SellerContract.View provideSellerView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SellerContract.Model provideSellerModel(SellerModel model) {
        return model;
    }
}
