/*
 * Dagger component, scoped to one activity, that supplies OrderManagerActivity's dependencies from
 * OrderManagerModule and AppComponent.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.OrderManagerModule;
import zp.com.mvp.ui.activity.OrderManagerActivity;

/**
 * 订单管理
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderManagerModule.class)
public interface OrderManagerComponent {

    /**
     * Fills the activity's injected fields, so it must run before any of them is read.
     */
    void inject(OrderManagerActivity activity);
}
