/*
 * Dagger component that injects the view models of the mine, coupon, money and rebate packages
 * from one graph built over MineModule, IntegralModule and AppComponent. Because all fifteen share
 * one component type, an instance of it scopes its @ActivityScope bindings across whichever of
 * these screens it injects.
 */
package com.obladex.user.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.user.di.module.IntegralModule
import com.obladex.user.di.module.MineModule
import com.obladex.user.ui.coupon.MyCouponAViewModel
import com.obladex.user.ui.coupon.MyCouponViewModel
import com.obladex.user.ui.coupon.OverdueCouponViewModel
import com.obladex.user.ui.coupon.StoreCouponViewModel
import com.obladex.user.ui.coupon.UsedCouponViewModel
import com.obladex.user.ui.mine.MineViewModel
import com.obladex.user.ui.mine.WebCRMViewModel
import com.obladex.user.ui.money.AmountRoulesViewModel
import com.obladex.user.ui.money.MoneyAViewModel
import com.obladex.user.ui.money.MoneyViewModel
import com.obladex.user.ui.rebate.CountViewModel
import com.obladex.user.ui.rebate.OverviewViewModel
import com.obladex.user.ui.rebate.RebateDetailAViewModel
import com.obladex.user.ui.rebate.RebateDetailViewModel
import com.obladex.user.ui.rebate.RebateMineViewModel
import dagger.Component

/**
 * Installing both modules means any type bound by both MineModule and IntegralModule is a
 * duplicate binding, and Dagger rejects it at compile time.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MineModule::class, IntegralModule::class])
interface MineComponent {
    fun inject(viewModel: MineViewModel)

    fun inject(viewModel: WebCRMViewModel)

    fun inject(viewModel: AmountRoulesViewModel)

    fun inject(viewModel: MoneyViewModel)

    fun inject(viewModel: MoneyAViewModel)

    fun inject(viewModel: RebateDetailViewModel)

    fun inject(viewModel: RebateDetailAViewModel)

    fun inject(viewModel: CountViewModel)

    fun inject(viewModel : RebateMineViewModel)

    fun inject(viewModel: OverviewViewModel)

    /**
     * The coupon view models from here down are injected by the same overloaded method name, and
     * Dagger picks the overload from the static type of the argument.
     */
    fun inject(viewModel: MyCouponViewModel)

    fun inject(viewModel: StoreCouponViewModel)

    fun inject(viewModel: UsedCouponViewModel)

    fun inject(viewModel: OverdueCouponViewModel)

    fun inject(viewModel: MyCouponAViewModel)
}
