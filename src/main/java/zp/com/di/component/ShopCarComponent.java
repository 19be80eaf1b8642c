/*
 * Activity-scoped Dagger component for ShopCarActivity that merges ShopCarModule,
 * ChangeShopCarGoodsNumModule and ShopCarToastModule with AppComponent's bindings, so no type may
 * be bound in more than one of them.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.ShopCarModule;
import zp.com.di.module.common.ChangeShopCarGoodsNumModule;
import zp.com.di.module.common.ShopCarToastModule;
import zp.com.mvp.ui.activity.ShopCarActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ShopCarModule.class, ChangeShopCarGoodsNumModule
        .class,ShopCarToastModule.class
})
public interface ShopCarComponent {
    void inject(ShopCarActivity activity);
}
