/*
 * Activity-scoped Dagger component that needs an AppComponent instance when built; inject supplies
 * a RegisterActivity with bindings from RegisterModule and AppComponent.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.RegisterModule;
import zp.com.mvp.ui.activity.RegisterActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RegisterModule.class)
public interface RegisterComponent {
    void inject(RegisterActivity activity);
}
