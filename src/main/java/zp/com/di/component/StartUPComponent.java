/*
 * Activity-scoped Dagger component that injects StartUPActivity from StartUPModule, LoginModule
 * and ProuinceInfoModule together with AppComponent, so one activity receives the bindings of all
 * three modules.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.LoginModule;
import zp.com.di.module.ProuinceInfoModule;
import zp.com.di.module.StartUPModule;
import zp.com.mvp.ui.activity.StartUPActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {StartUPModule.class, LoginModule
        .class,ProuinceInfoModule.class})
public interface StartUPComponent {
    void inject(StartUPActivity activity);
}
