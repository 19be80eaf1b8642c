/*
 * Dagger component under ActivityScope that pairs ItemModule with AppComponent's exposed bindings
 * and performs field injection into the item-detail, discount, group-buy and coupon-popup view
 * models. Each view model's injected members stay unset until its matching inject overload is
 * called.
 */
package com.obladex.item.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.item.di.module.ItemModule
import com.obladex.item.ui.item.AssembleActivityViewModel
import com.obladex.item.ui.item.DiscountViewModel
import com.obladex.item.ui.item.ItemDetailV3ViewModel
import com.obladex.item.ui.item.MsgPromotionViewModel
import com.obladex.item.ui.popup.GetCouponV2ViewModel
import com.obladex.item.ui.popup.cart.GetCouponViewModel

import dagger.Component

@ActivityScope
@Component(modules = [ItemModule::class], dependencies = [AppComponent::class])
interface ItemComponent {

    fun inject(viewModel: AssembleActivityViewModel)


    fun inject(itemDetailViewModel: ItemDetailV3ViewModel)

    fun inject(discountViewModel: MsgPromotionViewModel)


    fun inject(discountViewModel: DiscountViewModel)

    fun inject(viewModel: GetCouponV2ViewModel)

    fun inject(viewModel: GetCouponViewModel)
}
