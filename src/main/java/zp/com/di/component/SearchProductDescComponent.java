/*
 * Activity-scoped Dagger component that resolves a SearchProductDescActivity's injected fields
 * from SearchProductDescModule and AppComponent; objects scoped to the activity live as long as
 * this component.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.SearchProductDescModule;
import zp.com.mvp.ui.activity.SearchProductDescActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchProductDescModule.class)
public interface SearchProductDescComponent {
    void inject(SearchProductDescActivity activity);
}
