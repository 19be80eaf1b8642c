/*
 * Dagger component, scoped to one fragment, that injects ManufacturerMessageFragment using
 * ManufacturerMessageModule and the dependencies AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

import zp.com.di.module.ManufacturerMessageModule;
import zp.com.mvp.ui.fragment.ManufacturerMessageFragment;

/**
 * 消息
 *
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ManufacturerMessageModule.class)
public interface ManufacturerMessageComponent {

    /**
     * Injected fields stay null until this call has filled them.
     */
    void inject(ManufacturerMessageFragment fragment);
}
