/*
 * Dagger component, scoped to one activity, that injects OrderConfirm2Activity from
 * OrderConfirm2Module, ShopCarToastModule and PayModule, together with AppComponent's exposed
 * dependencies.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.OrderConfirm2Module;
import zp.com.di.module.common.PayModule;
import zp.com.di.module.common.ShopCarToastModule;
import zp.com.mvp.ui.activity.OrderConfirm2Activity;

/**
 * 确认订单
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {OrderConfirm2Module.class, ShopCarToastModule.class,PayModule.class})
public interface OrderConfirm2Component {

    // One call fills fields from all three modules, and Dagger rejects duplicate bindings among
    // them at build time.
    void inject(OrderConfirm2Activity activity);
}
