/*
 * Dagger component under ActivityScope that builds StoreModule bindings on top of AppComponent and
 * injects the store-screen view models for the storefront, search layers, brands, promotions,
 * recommendations and coupons. Dagger generates one members injector per inject overload, which
 * fills the @Inject members of the declared parameter type and its supertypes.
 */
package com.obladex.item.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.item.di.module.StoreModule
import com.obladex.item.ui.store.AllFragmentViewModel
import com.obladex.item.ui.store.AllV2FragmentViewModel
import com.obladex.item.ui.store.AssembleFragmentViewModel
import com.obladex.item.ui.store.GetSupportCouponViewModel
import com.obladex.item.ui.store.ProductSearchLayer1ViewModel
import com.obladex.item.ui.store.ProductSearchLayer2ViewModel
import com.obladex.item.ui.store.ProductSearchLayer3ViewModel
import com.obladex.item.ui.store.ProductSearchLayer4ViewModel
import com.obladex.item.ui.store.PromotionFragmentViewModel
import com.obladex.item.ui.store.RecommendFragmentViewModel
import com.obladex.item.ui.store.RecommendViewModel
import com.obladex.item.ui.store.SearchGuideViewModel
import com.obladex.item.ui.store.SelfSearchViewModel
import com.obladex.item.ui.store.SelfStoreAllViewModel
import com.obladex.item.ui.store.StoreAssembleViewModel
import com.obladex.item.ui.store.StoreBrandViewModel
import com.obladex.item.ui.store.StoreCenterInfoViewModel
import com.obladex.item.ui.store.StoreCenterSearchV2ViewModel
import com.obladex.item.ui.store.StoreCenterSearchV3ViewModel
import com.obladex.item.ui.store.StoreCenterSearchViewModel
import com.obladex.item.ui.store.StoreCenterV6ViewModel
import com.obladex.item.ui.store.StoreCenterViewModel
import com.obladex.item.ui.store.StorePromotionViewModel
import com.obladex.item.ui.store.StoreSearchBrandViewModel
import com.obladex.item.ui.store.StoreSelectViewModel
import com.obladex.item.ui.store.SupportCouponV2ViewModel
import com.obladex.item.ui.store.SupportCouponViewModel

import dagger.Component

/**
 * AppComponent is a dependency rather than a parent, so only the bindings it exposes through
 * provision methods are visible here. ActivityScope bindings are shared within one instance of
 * this component.
 */
@ActivityScope
@Component(modules = [StoreModule::class], dependencies = [AppComponent::class])
interface StoreComponent {

    /**
     * Dagger chooses an overload by the argument's static type at compile time, so a subclass
     * passed as its parent type gets only the parent's members injected.
     */
    fun inject(viewModel: StoreCenterV6ViewModel)

    fun inject(viewModel: SupportCouponViewModel)

    fun inject(viewModel: SupportCouponV2ViewModel)

    fun inject(viewModel: StoreCenterSearchV3ViewModel)

    fun inject(viewModel: StoreCenterSearchV2ViewModel)

    fun inject(viewModel: StoreCenterSearchViewModel)

    fun inject(viewModel: StoreCenterViewModel)

    fun inject(viewModel: StoreCenterInfoViewModel)

    fun inject(viewModel: StoreAssembleViewModel)


    fun inject(viewModel: RecommendViewModel)

    fun inject(viewModel: StoreSelectViewModel)

    fun inject(viewModel: GetSupportCouponViewModel)

    fun inject(viewModel: StorePromotionViewModel)

    fun inject(viewModel: RecommendFragmentViewModel)

    fun inject(viewModel: PromotionFragmentViewModel)

    fun inject(viewModel: SelfSearchViewModel)


    fun inject(viewModel: StoreSearchBrandViewModel)

    fun inject(viewModel: StoreBrandViewModel)

    fun inject(viewModel: SelfStoreAllViewModel)

    fun inject(viewModel: AssembleFragmentViewModel)

    fun inject(viewModel: AllFragmentViewModel)


    fun inject(viewModel: SearchGuideViewModel)

    /**
     * Each of the four search-layer view models has its own overload, so each gets the members
     * declared on its own class.
     */
    fun inject(viewModel: ProductSearchLayer1ViewModel)


    fun inject(viewModel: ProductSearchLayer2ViewModel)

    fun inject(viewModel: ProductSearchLayer3ViewModel)

    fun inject(viewModel: ProductSearchLayer4ViewModel)

    fun inject(viewModel: AllV2FragmentViewModel)

}
