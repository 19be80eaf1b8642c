/*
 * Activity-scoped Dagger component that injects a SellerFaHuoActivity from SellerFaHuoModule plus
 * the bindings AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.SellerFaHuoModule;
import zp.com.mvp.ui.activity.SellerFaHuoActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SellerFaHuoModule.class)
public interface SellerFaHuoComponent {
    void inject(SellerFaHuoActivity activity);
}
