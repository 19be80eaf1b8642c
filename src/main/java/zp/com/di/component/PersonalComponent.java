/*
 * Dagger component, scoped to one activity, that injects PersonalActivity using PersonalModule and
 * the bindings AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.PersonalModule;
import zp.com.mvp.ui.activity.PersonalActivity;

/**
 * 个人中心
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PersonalModule.class)
public interface PersonalComponent {

    /**
     * Fills the activity's injected fields, so it must run before any of them is read.
     */
    void inject(PersonalActivity activity);
}
