/*
 * Dagger component, scoped to one fragment, that injects OrderListFragment from OrderListModule
 * and the bindings AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

import zp.com.di.module.OrderListModule;
import zp.com.mvp.ui.fragment.OrderListFragment;

/**
 * 订单列表
 *
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = OrderListModule.class)
public interface OrderListComponent {

    /**
     * Performs members injection, so it must run before the fragment reads any injected field.
     */
    void inject(OrderListFragment fragment);
}
