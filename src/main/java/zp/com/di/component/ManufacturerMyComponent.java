/*
 * Dagger component, scoped to one fragment, that injects ManufacturerMyFragment from
 * ManufacturerMyModule and the bindings AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

import zp.com.di.module.ManufacturerMyModule;
import zp.com.mvp.ui.fragment.ManufacturerMyFragment;

/**
 * 制造商我的
 *
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ManufacturerMyModule.class)
public interface ManufacturerMyComponent {

    /**
     * Performs members injection on the fragment, so it must run before its fields are used.
     */
    void inject(ManufacturerMyFragment fragment);
}
