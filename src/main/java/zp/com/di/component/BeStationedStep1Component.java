/*
 * Dagger component, scoped to one activity, that injects BeStationedStep1Activity from two
 * modules, BeStationedStep1Module and SendCodeModule, on top of AppComponent.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.BeStationedStep1Module;
import zp.com.di.module.SendCodeModule;
import zp.com.mvp.ui.activity.BeStationedStep1Activity;

/**
 * 入驻第一步
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {BeStationedStep1Module.class,SendCodeModule.class})
public interface BeStationedStep1Component {

    // One call fills fields from both modules, and Dagger fails the build if any two bindings
    // clash.
    void inject(BeStationedStep1Activity activity);
}
