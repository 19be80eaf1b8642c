/*
 * Holds the PayContract.View passed in and offers it, with the PayModel Dagger builds, to an
 * activity-scoped component under the contract interfaces.
 */
package zp.com.di.module.common;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import zp.com.mvp.contract.common.PayContract;
import zp.com.mvp.model.common.PayModel;

/**
 * 支付
 */
@dagger.Module
public class PayModule {
    private PayContract.View view;

    /**
     * 构建PayModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PayModule(PayContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PayContract.View providePayView() {
        return this.view;
    }

    /**
     * Returns the model unchanged, so a PayContract.Model request gets this PayModel, one per
     * component.
     */
    @ActivityScope
    @Provides
    PayContract.Model providePayModel(PayModel model) {
        return model;
    }
}
