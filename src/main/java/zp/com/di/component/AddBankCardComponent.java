/*
 * Dagger component, scoped to one activity, that supplies AddBankCardActivity's dependencies from
 * AddBankCardModule and from what AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.AddBankCardModule;
import zp.com.mvp.ui.activity.AddBankCardActivity;

/**
 * 绑定对公账户
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddBankCardModule.class)
public interface AddBankCardComponent {

    /**
     * Fills the activity's injected fields, so it must run before the activity reads any of them.
     */
    void inject(AddBankCardActivity activity);
}
