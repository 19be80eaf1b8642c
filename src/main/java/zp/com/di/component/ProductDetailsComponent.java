/*
 * Dagger component at fragment scope that combines AppComponent's bindings with
 * ProductDetailsModule; calling inject fills a ProductDetailsFragment's injected fields.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

import zp.com.di.module.ProductDetailsModule;
import zp.com.mvp.ui.fragment.ProductDetailsFragment;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ProductDetailsModule.class)
public interface ProductDetailsComponent {
    void inject(ProductDetailsFragment fragement);

}
