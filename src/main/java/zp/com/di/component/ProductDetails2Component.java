/*
 * Dagger component at fragment scope that joins AppComponent's bindings with ProductDetails2Module
 * to fill the injected fields of a ProductDetails2Fragment.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

import zp.com.di.module.ProductDetails2Module;
import zp.com.mvp.ui.fragment.ProductDetails2Fragment;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ProductDetails2Module.class)
public interface ProductDetails2Component {
    void inject(ProductDetails2Fragment fragement);
}
