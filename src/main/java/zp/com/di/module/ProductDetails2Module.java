/*
 * Binds the ProductDetails2 view and model at fragment scope. Within one fragment component, the
 * same view and the injected ProductDetails2Model are returned under their contract types.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

import zp.com.mvp.contract.ProductDetails2Contract;
import zp.com.mvp.model.ProductDetails2Model;

@Module
public class ProductDetails2Module {
    private ProductDetails2Contract.View view;

    public ProductDetails2Module(ProductDetails2Contract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ProductDetails2Contract.View provideProductDetails2View() {
        return this.view;
    }

    @FragmentScope
    @Provides
    ProductDetails2Contract.Model provideProductDetails2Model(ProductDetails2Model model) {
        return model;
    }
}
