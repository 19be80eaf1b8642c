/*
 * Declares two activity-scoped bindings for SearchFriendContract: the view given to the
 * constructor, and SearchFriendModel offered as the contract's Model.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import zp.com.mvp.contract.SearchFriendContract;
import zp.com.mvp.model.SearchFriendModel;

@dagger.Module
public class SearchFriendModule {
    private SearchFriendContract.View view;

    /**
     * 构建SearchFriendModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SearchFriendModule(SearchFriendContract.View view) {
        this.view = view;
    }
    @ActivityScope
    @Provides
    SearchFriendContract.View provideSearchFriendView(){
        // Returns the stored view as is, so a null view passed in at construction reaches the
        // binding unchanged.
        return view;
    }
    @ActivityScope
    @Provides
    SearchFriendContract.Model provideSearchFriendModel(SearchFriendModel model) {
        // Returns its argument unchanged. Only the declared type widens, from SearchFriendModel to
        // the contract interface.
        return model;
    }
}
