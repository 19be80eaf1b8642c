/*
 * Activity-scoped Dagger component that resolves a SearchProductActivity's injected fields from
 * SearchProductModule and the bindings AppComponent exposes.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.SearchProductModule;
import zp.com.mvp.ui.activity.SearchProductActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchProductModule.class)
public interface SearchProductComponent {
    void inject(SearchProductActivity activity);
}
