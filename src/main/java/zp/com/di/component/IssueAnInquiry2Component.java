/*
 * Dagger component, scoped to one activity, that injects IssueAnInquiry2Activity from
 * IssueAnInquiry2Module and the dependencies AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.IssueAnInquiry2Module;
import zp.com.mvp.ui.activity.IssueAnInquiry2Activity;

/**
 * 发起询价
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = IssueAnInquiry2Module.class)
public interface IssueAnInquiry2Component {

    /**
     * Performs members injection, so it must be called before the injected fields are used.
     */
    void inject(IssueAnInquiry2Activity activity);
}
