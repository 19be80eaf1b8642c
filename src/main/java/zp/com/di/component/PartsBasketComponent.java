/*
 * Dagger component, scoped to one activity, that injects EPCPartsBasketActivity from
 * PartsBasketModule and the bindings AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.PartsBasketModule;
import zp.com.mvp.ui.activity.EPCPartsBasketActivity;

/**
 * 配件列表
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PartsBasketModule.class)
public interface PartsBasketComponent {

    /**
     * The target is EPCPartsBasketActivity, and its injected fields stay unset until this call.
     */
    void inject(EPCPartsBasketActivity activity);
}
