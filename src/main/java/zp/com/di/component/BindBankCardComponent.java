/*
 * Dagger component, scoped to one activity, that supplies BindBankCardActivity's dependencies from
 * BindBankCardModule and the bindings AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.BindBankCardModule;
import zp.com.mvp.ui.activity.BindBankCardActivity;

/**
 * 绑定银行卡
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = BindBankCardModule.class)
public interface BindBankCardComponent {

    /**
     * Performs members injection, so it must be called before the injected fields are used.
     */
    void inject(BindBankCardActivity activity);
}
