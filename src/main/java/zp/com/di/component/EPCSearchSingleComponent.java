/*
 * Dagger component, scoped to one activity, that supplies EPCAddSearch1Activity's dependencies
 * from EPCSearchSingleModule and what AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.EPCSearchSingleModule;
import zp.com.mvp.ui.activity.EPCAddSearch1Activity;

/**
 * 单图片搜索EPC
 * activity
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = EPCSearchSingleModule.class)
public interface EPCSearchSingleComponent {

    /**
     * Performs members injection on the given activity, so it must run before its injected fields
     * are used.
     */
    void inject(EPCAddSearch1Activity activity);
}
