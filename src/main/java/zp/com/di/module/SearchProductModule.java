/*
 * Declares two activity-scoped bindings for SearchProductContract: the view passed to the
 * constructor, and SearchProductModel exposed as the contract's Model.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import zp.com.mvp.contract.SearchProductContract;
import zp.com.mvp.model.SearchProductModel;

@dagger.Module
public class SearchProductModule {
    private SearchProductContract.View view;

    /**
     * 构建SearchProductModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SearchProductModule(SearchProductContract.View view) {
        this.view = view;
    }
    @ActivityScope
    @Provides
    SearchProductContract.View provideSearchProductView(){
        // Returns the constructor's view unchanged, so a null view surfaces only when this binding
        // is requested.
        return view;
    }
    @ActivityScope
    @Provides
    SearchProductContract.Model provideSearchProductModel(SearchProductModel model) {
        // Passes its argument straight through. Only the declared type changes, to the contract
        // interface.
        return model;
    }
}
