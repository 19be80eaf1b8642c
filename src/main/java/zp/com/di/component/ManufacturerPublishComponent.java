/*
 * Dagger component, scoped to one fragment, that injects ManufacturerPublishFragment from
 * ManufacturerPublishModule and what AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

import zp.com.di.module.ManufacturerPublishModule;
import zp.com.mvp.ui.fragment.ManufacturerPublishFragment;

/**
 * 发布商品
 *
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ManufacturerPublishModule.class)
public interface ManufacturerPublishComponent {

    /**
     * Fills the fragment's injected fields, so it must run before any of them is read.
     */
    void inject(ManufacturerPublishFragment fragment);
}
