/*
 * Dagger component, scoped to one activity, that injects OrderConfirmActivity from
 * OrderConfirmModule and PayModule plus the bindings AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.OrderConfirmModule;
import zp.com.di.module.common.PayModule;
import zp.com.mvp.ui.activity.OrderConfirmActivity;

/**
 * 确认订单
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {OrderConfirmModule.class,PayModule.class})
public interface OrderConfirmComponent {

    // Fills the fields bound by both modules, so it must run before any of them is used.
    void inject(OrderConfirmActivity activity);
}
