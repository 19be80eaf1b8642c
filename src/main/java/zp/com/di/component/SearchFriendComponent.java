/*
 * Activity-scoped Dagger component; inject fills a SearchFriendActivity's injected fields using
 * SearchFriendModule together with the bindings exposed by AppComponent.
 */
package zp.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import zp.com.di.module.SearchFriendModule;
import zp.com.mvp.ui.activity.SearchFriendActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchFriendModule.class)
public interface SearchFriendComponent {
    void inject(SearchFriendActivity activity);
}
