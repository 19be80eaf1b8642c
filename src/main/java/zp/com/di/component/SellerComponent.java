/*
 * Activity-scoped Dagger component that injects a SellerActivity using SellerModule and the
 * bindings AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.SellerModule;
import zp.com.mvp.ui.activity.SellerActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SellerModule.class)
public interface SellerComponent {
    void inject(SellerActivity activity);
}
