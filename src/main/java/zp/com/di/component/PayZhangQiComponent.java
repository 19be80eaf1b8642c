/*
 * Dagger component, scoped to one fragment, that injects PayZhangQiFragment from PayZhangQiModule
 * and the dependencies AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

import zp.com.di.module.PayZhangQiModule;
import zp.com.mvp.ui.fragment.PayZhangQiFragment;

/**
 * 账期信息
 *
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = PayZhangQiModule.class)
public interface PayZhangQiComponent {

    /**
     * Performs members injection, so it must run before the fragment uses its injected fields.
     */
    void inject(PayZhangQiFragment fragment);
}
