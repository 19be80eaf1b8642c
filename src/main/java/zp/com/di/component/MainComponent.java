/*
 * Dagger component, scoped to one activity, that injects MainActivity from three modules,
 * MainModule, StartUPModule and ShopCarToastModule, plus AppComponent's exposed dependencies.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.MainModule;
import zp.com.di.module.StartUPModule;
import zp.com.di.module.common.ShopCarToastModule;
import zp.com.mvp.ui.activity.MainActivity;

/**
 * 主页
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {MainModule.class, StartUPModule.class, ShopCarToastModule.class})
public interface MainComponent {

    // One call fills the fields bound by all three modules, so it must run before any of them is
    // used.
    void inject(MainActivity activity);
}
