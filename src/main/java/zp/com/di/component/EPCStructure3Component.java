/*
 * Dagger component, scoped to one activity, that injects EPCStructure3Activity from
 * EPCStructure3Module together with AppComponent's exposed bindings.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.EPCStructure3Module;
import zp.com.mvp.ui.activity.EPCStructure3Activity;

/**
 * EPC零件列表---下一页(子菜单)
 * activity
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = EPCStructure3Module.class)
public interface EPCStructure3Component {

    /**
     * Fills the activity's injected fields, so it must run before any of them is used.
     */
    void inject(EPCStructure3Activity activity);
}
