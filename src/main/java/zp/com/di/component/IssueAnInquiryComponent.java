/*
 * Dagger component, scoped to one activity, that injects IssueAnInquiryActivity using
 * IssueAnInquiryModule and the bindings AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.IssueAnInquiryModule;
import zp.com.mvp.ui.activity.IssueAnInquiryActivity;

/**
 * 发起询价
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = IssueAnInquiryModule.class)
public interface IssueAnInquiryComponent {

    /**
     * Fills the activity's injected fields, so it must run before any of them is read.
     */
    void inject(IssueAnInquiryActivity activity);
}
