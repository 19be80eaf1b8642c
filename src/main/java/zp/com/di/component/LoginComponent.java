/*
 * Dagger component, scoped to one activity, that injects LoginActivity from two modules,
 * LoginModule and StartUPModule, together with AppComponent.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.LoginModule;
import zp.com.di.module.StartUPModule;
import zp.com.mvp.ui.activity.LoginActivity;

/**
 * 登录
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {LoginModule.class, StartUPModule.class})
public interface LoginComponent {

    // One call fills fields bound by both modules, and each binding type may appear only once
    // across them.
    void inject(LoginActivity activity);
}
