/*
 * Dagger module for the BindBankCard screen that supplies two objects marked @ActivityScope: the
 * contract view given to its constructor and the contract Model, which is backed by
 * BindBankCardModel.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import zp.com.mvp.contract.BindBankCardContract;
import zp.com.mvp.model.BindBankCardModel;

@dagger.Module
public class BindBankCardModule {
    private BindBankCardContract.View view;

    /**
     * 构建BindBankCardModule时,将BindBankCardContract.View传入,以供BindBankCardModule.provideBindBankCardView()使用
     *
     * @param view
     */
    public BindBankCardModule(BindBankCardContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BindBankCardContract.View provideBindBankCardView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BindBankCardContract.Model provideBindBankCardModel(BindBankCardModel model) {
        return model;
    }

}
