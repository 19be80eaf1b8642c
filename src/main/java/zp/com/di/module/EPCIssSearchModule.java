/*
 * Dagger module that binds the EPCIss search View to the instance passed at construction and its
 * Model to an injected EPCIssSearchModel, both ActivityScope.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import zp.com.mvp.contract.EPCIssSearchContract;
import zp.com.mvp.model.EPCIssSearchModel;

@dagger.Module
//构建EPCIss搜索框架的Module类,提供View和Model
public class EPCIssSearchModule {
    /**
     * Set only by the constructor; a null here makes the view factory throw when the View is
     * requested.
     */
    private EPCIssSearchContract.View view;

    /**
     * 构建EPCIss搜索框架的Module类的时候,必须传入一个框架的View层给它
     *
     * @param view
     */
    public EPCIssSearchModule(EPCIssSearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EPCIssSearchContract.View provideEPCIssSearchView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    EPCIssSearchContract.Model provideEPCIssSearchModel(EPCIssSearchModel model) {
        return model;
    }
}
