/*
 * Dagger component, scoped to one activity, that injects AddPartsActivity using AddPartsModule
 * bindings together with those that AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.AddPartsModule;
import zp.com.mvp.ui.activity.AddPartsActivity;

/**
 * 新增配件
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddPartsModule.class)
public interface AddPartsComponent {

    /**
     * Injected fields stay null until this call has filled them.
     */
    void inject(AddPartsActivity activity);
}
