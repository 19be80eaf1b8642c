/*
 * Dagger component, scoped to one activity, that wires AgainPartsActivity using AgainPartsModule
 * and the dependencies AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.AgainPartsModule;
import zp.com.mvp.ui.activity.AgainPartsActivity;

/**
 * 新增配件
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = AgainPartsModule.class)
public interface AgainPartsComponent {

    /**
     * Performs members injection on the given activity, so it must run before any injected field
     * is used.
     */
    void inject(AgainPartsActivity activity);
}
