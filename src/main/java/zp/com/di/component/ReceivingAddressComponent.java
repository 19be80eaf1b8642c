/*
 * Dagger component at activity scope that fills a ReceivingAddressActivity's injected fields from
 * ReceivingAddressModule and the bindings AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.ReceivingAddressModule;
import zp.com.mvp.ui.activity.ReceivingAddressActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ReceivingAddressModule.class)
public interface ReceivingAddressComponent {
    void inject(ReceivingAddressActivity activity);
}
