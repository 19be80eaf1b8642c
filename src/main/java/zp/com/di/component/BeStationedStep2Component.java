/*
 * Dagger component, scoped to one activity, that injects BeStationedStep2Activity by combining
 * BeStationedStep2Module with ProuinceInfoModule and the bindings AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.BeStationedStep2Module;
import zp.com.di.module.ProuinceInfoModule;
import zp.com.mvp.ui.activity.BeStationedStep2Activity;

/**
 * 入驻第二步
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {BeStationedStep2Module.class, ProuinceInfoModule.class})
public interface BeStationedStep2Component {

    // Fills every injected field of the activity in one call, drawing on both modules.
    void inject(BeStationedStep2Activity activity);
}
