/*
 * Dagger module for the EPC query screen that binds EPCSearchContract.View to the view supplied at
 * construction and EPCSearchContract.Model to an injected EPCSearchModel, both ActivityScope.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import zp.com.mvp.contract.EPCSearchContract;
import zp.com.mvp.model.EPCSearchModel;

@dagger.Module
//构建EPC查询框架的Module类,提供View和Model
public class EPCSearchModule {
    /**
     * Held for the module's lifetime and returned unchanged by provideEPCSearchView.
     */
    private EPCSearchContract.View view;

    /**
     * 构建EPC查询框架的Module类的时候,必须传入一个框架的View层给它
     *
     * @param view
     */
    public EPCSearchModule(EPCSearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EPCSearchContract.View provideEPCSearchView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    EPCSearchContract.Model provideEPCSearchModel(EPCSearchModel model) {
        return model;
    }
}
