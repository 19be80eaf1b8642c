/*
 * Dagger component, scoped to one fragment, that injects PartsAddressFragment using
 * PartsAddressModule and the dependencies AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

import zp.com.di.module.PartsAddressModule;
import zp.com.mvp.ui.fragment.PartsAddressFragment;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PartsAddressModule.class)
public interface PartsAddressComponent {

    /**
     * Injected fields stay null until this call has filled them.
     */
    void inject(PartsAddressFragment fragment);
}
