/*
 * Dagger component, scoped to one fragment, that injects ManufacturerHomeFragment from
 * ManufacturerHomeModule and the bindings AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

import zp.com.di.module.ManufacturerHomeModule;
import zp.com.mvp.ui.fragment.ManufacturerHomeFragment;

/**
 * 制造商首页
 *
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ManufacturerHomeModule.class)
public interface ManufacturerHomeComponent {

    /**
     * Performs members injection, so it must run before the fragment uses its injected fields.
     */
    void inject(ManufacturerHomeFragment fragment);
}
