/*
 * Dagger component, scoped to one activity, that serves two activities, EPCAddSearch2Activity and
 * EPCAddSearch2_1Activity, from the same EPCIssSearchModule plus AppComponent.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.EPCIssSearchModule;
import zp.com.mvp.ui.activity.EPCAddSearch2Activity;
import zp.com.mvp.ui.activity.EPCAddSearch2_1Activity;

/**
 * activity可以注入两个activity
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = EPCIssSearchModule.class)
public interface EPCIssSearchComponent {

    /**
     * Each built component instance keeps its own scoped objects, so the two activities share them
     * only if one instance injects both.
     */
    void inject(EPCAddSearch2Activity activity);
    /**
     * Overload for the second activity, resolved from the same module bindings.
     */
    void inject(EPCAddSearch2_1Activity activity);
}
