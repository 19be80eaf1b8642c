/*
 * Dagger component, scoped to one activity, that injects EPCStructureSearch4_1Activity from
 * EPCPartsListModule and the dependencies AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.EPCPartsListModule;
import zp.com.mvp.ui.activity.EPCStructureSearch4_1Activity;

/**
 * 零件信息
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = EPCPartsListModule.class)
public interface EPCPartsListComponent {

    /**
     * Performs members injection, so it must run before the activity uses its injected fields.
     */
    void inject(EPCStructureSearch4_1Activity activity);
}
