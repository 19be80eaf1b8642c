/*
 * Dagger module for the EPC query 2 screen. EPCSearch2Contract.View resolves to the constructor's
 * view and EPCSearch2Contract.Model to an injected EPCSearch2Model, each ActivityScope.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import zp.com.mvp.contract.EPCSearch2Contract;
import zp.com.mvp.model.EPCSearch2Model;

@dagger.Module
//构建EPC查询2框架的Module类,提供View和Model
public class EPCSearch2Module {
    private EPCSearch2Contract.View view;

    /**
     * 构建EPC查询2框架的Module类的时候,必须传入一个框架的View层给它
     *
     * @param view
     */
    public EPCSearch2Module(EPCSearch2Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EPCSearch2Contract.View provideEPCSearch2View() {
        return this.view;
    }

    /**
     * Passes the injected model straight through; no wrapping or setup happens here.
     */
    @ActivityScope
    @Provides
    EPCSearch2Contract.Model provideEPCSearch2Model(EPCSearch2Model model) {
        return model;
    }
}
