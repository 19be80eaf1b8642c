/*
 * Dagger component, scoped to one fragment, that injects InvSpSFragment using InvSpSModule and the
 * bindings AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

import zp.com.di.module.InvSpSModule;
import zp.com.mvp.ui.fragment.InvSpSFragment;

/**
 * 专用发票
 *
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = InvSpSModule.class)
public interface InvSpSComponent {

    /**
     * Must run before the fragment reads any of its injected fields.
     */
    void inject(InvSpSFragment fragment);
}
