/*
 * Dagger component, scoped to one activity, that injects NewAddressActivity from NewAddressModule
 * and the bindings AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.NewAddressModule;
import zp.com.mvp.ui.activity.NewAddressActivity;

/**
 * 新增地址
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = NewAddressModule.class)
public interface NewAddressComponent {

    /**
     * Performs members injection, so it must be called before the injected fields are used.
     */
    void inject(NewAddressActivity activity);
}
