/*
 * Binds the ProductDeatils view and model at activity scope. It returns the view given to the
 * constructor and passes the injected ProductDeatilsModel through as the contract Model.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import zp.com.mvp.contract.ProductDeatilsContract;
import zp.com.mvp.model.ProductDeatilsModel;

@Module
public class ProductDeatilsModule {
    private ProductDeatilsContract.View view;

    public ProductDeatilsModule(ProductDeatilsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProductDeatilsContract.View provideProductDeatilsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ProductDeatilsContract.Model provideProductDeatilsModel(ProductDeatilsModel model) {
        return model;
    }
}
