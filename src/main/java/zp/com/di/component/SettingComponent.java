/*
 * Activity-scoped Dagger component that injects a SettingActivity from SettingModule plus the
 * bindings AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.SettingModule;
import zp.com.mvp.ui.activity.SettingActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SettingModule.class)
public interface SettingComponent {
    void inject(SettingActivity activity);
}
