/*
 * Activity-scoped Dagger component that injects an UpgradeToSellerActivity from
 * UpgradeToSellerModule and the bindings AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.UpgradeToSellerModule;
import zp.com.mvp.ui.activity.UpgradeToSellerActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UpgradeToSellerModule.class)
public interface UpgradeToSellerComponent {
    void inject(UpgradeToSellerActivity activity);
}
