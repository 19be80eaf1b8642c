/*
 * Declares two activity-scoped bindings for SearchProductDescContract: the view passed to the
 * constructor, and SearchProductDescModel offered as the contract's Model.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import zp.com.mvp.contract.SearchProductDescContract;
import zp.com.mvp.model.SearchProductDescModel;

@dagger.Module
public class SearchProductDescModule {
    private SearchProductDescContract.View view;

    /**
     * 构建SearchProductDescModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SearchProductDescModule(SearchProductDescContract.View view) {
        this.view = view;
    }
    @ActivityScope
    @Provides
    SearchProductDescContract.View provideSearchProductDescView(){
        // Hands back the constructor's view unchanged, null included.
        return view;
    }
    @ActivityScope
    @Provides
    SearchProductDescContract.Model provideSearchProductDescModel(SearchProductDescModel model) {
        // Returns the injected model itself under the contract type, so code asking for the
        // interface receives this same object.
        return model;
    }
}
