/*
 * Dagger component, scoped to one fragment, that supplies InvOrdinaryFragment's dependencies from
 * InvOrdinaryModule and AppComponent.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

import zp.com.di.module.InvOrdinaryModule;
import zp.com.mvp.ui.fragment.InvOrdinaryFragment;

/**
 * 普通发票
 *
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = InvOrdinaryModule.class)
public interface InvOrdinaryComponent {

    /**
     * Injected fields stay null until this members-injection call has filled them.
     */
    void inject(InvOrdinaryFragment fragment);
}
