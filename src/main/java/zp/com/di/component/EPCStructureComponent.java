/*
 * Dagger component, scoped to one activity, that injects EPCStructure1Activity using
 * EPCStructureModule and the dependencies AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.EPCStructureModule;
import zp.com.mvp.ui.activity.EPCStructure1Activity;

/**
 * EPCStructure1----子菜单
 * activity
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = EPCStructureModule.class)
public interface EPCStructureComponent {

    /**
     * The target is EPCStructure1Activity, and its injected fields stay unset until this call.
     */
    void inject(EPCStructure1Activity activity);
}
