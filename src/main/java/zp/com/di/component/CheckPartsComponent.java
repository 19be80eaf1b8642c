/*
 * Dagger component, scoped to one activity, that injects EPCCheckPartsActivity using
 * CheckPartsModule and what AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.CheckPartsModule;
import zp.com.mvp.ui.activity.EPCCheckPartsActivity;

/**
 * 验证配件
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = CheckPartsModule.class)
public interface CheckPartsComponent {

    /**
     * The target here is EPCCheckPartsActivity, and injected fields stay unset until this call.
     */
    void inject(EPCCheckPartsActivity activity);
}
