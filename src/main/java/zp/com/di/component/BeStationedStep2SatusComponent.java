/*
 * Dagger component, scoped to one activity, that injects BeStationedStep2SatusActivity from
 * BeStationedStep2SatusModule and ProuinceInfoModule together with AppComponent's exposed
 * dependencies.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.BeStationedStep2SatusModule;
import zp.com.di.module.ProuinceInfoModule;
import zp.com.mvp.ui.activity.BeStationedStep2SatusActivity;

/**
 * 入驻第二步查看
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {BeStationedStep2SatusModule.class,ProuinceInfoModule.class})
public interface BeStationedStep2SatusComponent {

    // Must run before the activity touches its injected fields, which stay null until then.
    void inject(BeStationedStep2SatusActivity activity);
}
