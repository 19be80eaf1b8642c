/*
 * Binds the ProductDetails view from the constructor and the injected ProductDetailsModel at
 * fragment scope. Each fragment component therefore reuses one of each under its contract
 * interface.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

import zp.com.mvp.contract.ProductDetailsContract;
import zp.com.mvp.model.ProductDetailsModel;

@Module
public class ProductDetailsModule {
    private ProductDetailsContract.View view;

    public ProductDetailsModule(ProductDetailsContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ProductDetailsContract.View provideProductDetailsView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    ProductDetailsContract.Model provideProductDetailsModel(ProductDetailsModel model) {
        return model;
    }
}
