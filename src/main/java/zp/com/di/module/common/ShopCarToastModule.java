/*
 * Dagger module for ShopCarToastContract that can carry a View, a ViewNum, or both, depending on
 * which constructor is used. Each of the three bindings has ActivityScope. The Model is the
 * ShopCarToastModel that Dagger builds, exposed under the contract interface.
 */
package zp.com.di.module.common;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import zp.com.mvp.contract.common.ShopCarToastContract;
import zp.com.mvp.model.common.ShopCarToastModel;

@dagger.Module
public class ShopCarToastModule {
    /**
     * Whichever of these two fields the chosen constructor does not set stays null.
     */
    private ShopCarToastContract.View view;
    private ShopCarToastContract.ViewNum viewNum;

    public ShopCarToastModule(ShopCarToastContract.View view) {
        this.view = view;
    }

    public ShopCarToastModule(ShopCarToastContract.ViewNum viewNum) {
        this.viewNum = viewNum;
    }

    public ShopCarToastModule(ShopCarToastContract.View view, ShopCarToastContract.ViewNum viewNum) {
        this.view = view;
        this.viewNum = viewNum;
    }

    @ActivityScope
    @Provides
    ShopCarToastContract.View provideShopCarToastView() {
        // When the module is built with only a ViewNum, this returns null. The View factory's null
        // check then throws a NullPointerException once the View is requested.
        return this.view;
    }

    @ActivityScope
    @Provides
    ShopCarToastContract.ViewNum provideShopCarToastViewNum() {
        // When the module is built with only a View, this returns null, and requesting ViewNum
        // fails in the same way.
        return this.viewNum;
    }

    @ActivityScope
    @Provides
    ShopCarToastContract.Model provideShopCarToastModel(ShopCarToastModel model) {
        return model;
    }
}
