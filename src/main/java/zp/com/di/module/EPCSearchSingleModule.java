/*
 * Dagger module for the single EPC query screen. It binds EPCSearchSingleContract.View to the
 * constructor's view and EPCSearchSingleContract.Model to an injected EPCSearchSingleModel, both
 * ActivityScope.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import zp.com.mvp.contract.EPCSearchSingleContract;
import zp.com.mvp.model.EPCSearchSingleModel;

@dagger.Module
//构建EPCSearchSingle查询框架的Module类,提供View和Model
public class EPCSearchSingleModule {
    private EPCSearchSingleContract.View view;

    /**
     * 构建EPCSearchSingle查询框架的Module类的时候,必须传入一个框架的View层给它
     *
     * @param view
     */
    public EPCSearchSingleModule(EPCSearchSingleContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EPCSearchSingleContract.View provideEPCSearchSingleView() {
        return this.view;
    }

    /**
     * Returns the injected model as is, so the contract Model and EPCSearchSingleModel are the
     * same object.
     */
    @ActivityScope
    @Provides
    EPCSearchSingleContract.Model provideEPCSearchSingleModel(EPCSearchSingleModel model) {
        return model;
    }
}
