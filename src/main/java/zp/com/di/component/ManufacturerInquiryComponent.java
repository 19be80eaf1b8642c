/*
 * Dagger component, scoped to one fragment, that supplies ManufacturerInquiryFragment's
 * dependencies from ManufacturerInquiryModule and AppComponent.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

import zp.com.di.module.ManufacturerInquiryModule;
import zp.com.mvp.ui.fragment.ManufacturerInquiryFragment;

/**
 * 制造商询价单
 *
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ManufacturerInquiryModule.class)
public interface ManufacturerInquiryComponent {

    /**
     * Fills the fragment's injected fields, so it must run before any of them is read.
     */
    void inject(ManufacturerInquiryFragment fragment);
}
