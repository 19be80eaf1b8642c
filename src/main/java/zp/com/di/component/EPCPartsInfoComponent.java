/*
 * Dagger component, scoped to one activity, that injects EPCPartsInfoActivity using
 * EPCPartsInfoModule and AppComponent's exposed bindings.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.EPCPartsInfoModule;
import zp.com.mvp.ui.activity.EPCPartsInfoActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EPCPartsInfoModule.class)
public interface EPCPartsInfoComponent {

    /**
     * Injected fields stay null until this call has filled them.
     */
    void inject(EPCPartsInfoActivity activity);
}
