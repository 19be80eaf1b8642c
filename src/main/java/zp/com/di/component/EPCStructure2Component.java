/*
 * Dagger component, scoped to one activity, that injects EPCStructure2Activity using
 * EPCStructure2Module and the dependencies AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.EPCStructure2Module;
import zp.com.mvp.ui.activity.EPCStructure2Activity;

/**
 * activity--EPC--下一级搜索
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = EPCStructure2Module.class)
public interface EPCStructure2Component {

    /**
     * Injected fields stay null until this call has filled them.
     */
    void inject(EPCStructure2Activity activity);
}
