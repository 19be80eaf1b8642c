/*
 * Dagger module for the parts list screen. It binds the EPCStructureSearch4_1Contract View to the
 * constructor argument and that contract's Model to an injected EPCPartsListModel, both
 * ActivityScope.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import zp.com.mvp.contract.EPCStructureSearch4_1Contract;
import zp.com.mvp.model.EPCPartsListModel;

@dagger.Module
//构建EPCPartsList搜索框架的Module类,提供View和Model
public class EPCPartsListModule {
    /**
     * Typed as the EPCStructureSearch4_1Contract view, so any object implementing that View type
     * can be passed in.
     */
    private EPCStructureSearch4_1Contract.View view;

    /**
     * 构建EPCPartsList搜索框架的Module类的时候,必须传入一个框架的View层给它
     *
     * @param view
     */
    public EPCPartsListModule(EPCStructureSearch4_1Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EPCStructureSearch4_1Contract.View provideEPCPartsListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    EPCStructureSearch4_1Contract.Model provideEPCPartsListModel(EPCPartsListModel model) {
        return model;
    }
}
