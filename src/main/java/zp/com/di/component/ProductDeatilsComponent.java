/*
 * Dagger component, scoped to one activity, that injects ProductDeatilsActivity from
 * ProductDeatilsModule and ShopCarToastModule plus AppComponent's exposed dependencies.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.ProductDeatilsModule;
import zp.com.di.module.common.ShopCarToastModule;
import zp.com.mvp.ui.activity.ProductDeatilsActivity;

/**
 * 商品详情
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ProductDeatilsModule.class,ShopCarToastModule.class})
public interface ProductDeatilsComponent {

    // One call fills the fields bound by both modules, so it must run before any of them is used.
    void inject(ProductDeatilsActivity activity);
}
