/*
 * Dagger component, scoped to one activity, that injects two activities,
 * EPCStructureSearch4Activity and EPCStructureSearch4_2Activity, from one EPCSearch2Module plus
 * AppComponent.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.EPCSearch2Module;
import zp.com.mvp.ui.activity.EPCStructureSearch4Activity;
import zp.com.mvp.ui.activity.EPCStructureSearch4_2Activity;

/**
 * activity可以注入两个activity
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = EPCSearch2Module.class)
public interface EPCSearch2Component {

    /**
     * Scoped bindings are held per component instance, so separately built components give each
     * activity its own copies.
     */
    void inject(EPCStructureSearch4Activity activity);
    /**
     * Overload for the second activity, using the same module bindings.
     */
    void inject(EPCStructureSearch4_2Activity activity);
}
