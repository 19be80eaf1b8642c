/*
 * Dagger component, scoped to one activity, that injects InquiryOrderDescActivity from
 * InquiryOrderDescModule and the dependencies AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.InquiryOrderDescModule;
import zp.com.mvp.ui.activity.InquiryOrderDescActivity;

/**
 * 询价单详情
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = InquiryOrderDescModule.class)
public interface InquiryOrderDescComponent {

    /**
     * Fills the activity's injected fields, so it must run before any of them is read.
     */
    void inject(InquiryOrderDescActivity activity);
}
