/*
 * Dagger module that binds EPCPartsInfoContract.View to the view given to its constructor and
 * EPCPartsInfoContract.Model to an injected EPCPartsInfoModel, each marked ActivityScope.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import zp.com.mvp.contract.EPCPartsInfoContract;
import zp.com.mvp.model.EPCPartsInfoModel;

@dagger.Module
//构建EPCPartsInfo搜索框架的Module类,提供View和Model
public class EPCPartsInfoModule {
    private EPCPartsInfoContract.View view;

    /**
     * 构建EPCPartsInfo搜索框架的Module类的时候,必须传入一个框架的View层给它
     *
     * @param view
     */
    public EPCPartsInfoModule(EPCPartsInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EPCPartsInfoContract.View provideEPCPartsInfoView() {
        return this.view;
    }

    /**
     * Returns the injected model unchanged, so the Model binding is an alias for
     * EPCPartsInfoModel.
     */
    @ActivityScope
    @Provides
    EPCPartsInfoContract.Model provideEPCPartsInfoModel(EPCPartsInfoModel model) {
        return model;
    }
}
