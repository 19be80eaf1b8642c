/*
 * Dagger component, scoped to one activity, that injects EPCAddSearch0Activity from
 * EPCSearchModule and the bindings AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.EPCSearchModule;
import zp.com.mvp.ui.activity.EPCAddSearch0Activity;

/**
 * EPC搜索--品牌
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = EPCSearchModule.class)
public interface EPCSearchComponent {

    /**
     * Fills the activity's injected fields, so it must run before any of them is read.
     */
    void inject(EPCAddSearch0Activity activity);
}
