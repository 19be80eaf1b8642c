/*
 * Dagger component, scoped to one fragment rather than an activity, that injects
 * InquiryOrderFragment from InquiryOrderModule and AppComponent.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

import zp.com.di.module.InquiryOrderModule;
import zp.com.mvp.ui.fragment.InquiryOrderFragment;

/**
 * 询价单
 *
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = InquiryOrderModule.class)
public interface InquiryOrderComponent {

    /**
     * Performs members injection on the fragment, so it must run before its injected fields are
     * used.
     */
    void inject(InquiryOrderFragment fragment);
}
