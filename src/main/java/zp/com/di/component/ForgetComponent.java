/*
 * Dagger component, scoped to one activity, that injects ForgetActivity from ForgetModule and
 * SendCodeModule plus the bindings AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.ForgetModule;
import zp.com.di.module.SendCodeModule;
import zp.com.mvp.ui.activity.ForgetActivity;

/**
 * 忘记密码
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ForgetModule.class, SendCodeModule.class})
public interface ForgetComponent {

    // Fills fields from both modules in one call, and Dagger fails the build on duplicate
    // bindings.
    void inject(ForgetActivity activity);
}
