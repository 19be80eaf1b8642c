/*
 * Dagger component, scoped to one activity, that injects OrderDescActivity using OrderDescModule
 * and the dependencies AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.OrderDescModule;
import zp.com.mvp.ui.activity.OrderDescActivity;

/**
 * 订单详情
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderDescModule.class)
public interface OrderDescComponent {

    /**
     * Injected fields stay null until this members-injection call has filled them.
     */
    void inject(OrderDescActivity activity);
}
