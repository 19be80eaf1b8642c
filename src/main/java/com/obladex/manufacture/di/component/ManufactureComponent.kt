/*
 * Declares the Dagger graph that fills the injected fields of the manufacture screens' view
 * models. It reads its own bindings from ManufactureModule and takes any others from the
 * AppComponent it depends on. Because ManufactureModule's methods need a Retrofit and this graph
 * lists no other module, AppComponent must expose Retrofit for the generated code to compile. A
 * caller builds the component with an AppComponent instance and then passes a view model to the
 * matching inject overload. This must happen before that view model reads any injected field.
 */
package com.obladex.manufacture.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.manufacture.di.module.ManufactureModule
import com.obladex.manufacture.ui.MainViewModel
import com.obladex.manufacture.ui.factory.FactoryDetailViewModel
import com.obladex.manufacture.ui.home.ManufactureViewModel
import com.obladex.manufacture.ui.join.JoinViewModel
import com.obladex.manufacture.ui.mine.MineViewModel
import com.obladex.manufacture.ui.parts.PartsFilterViewModel
import com.obladex.manufacture.ui.parts.PartsViewModel
import com.obladex.manufacture.ui.product.ProductDetailViewModel
import com.obladex.manufacture.ui.product.ShopAllViewModel
import com.obladex.manufacture.ui.product.ShopFilterBrandViewModel
import com.obladex.manufacture.ui.product.ShopFilterViewModel
import com.obladex.manufacture.ui.product.ShopRecommendViewModel
import com.obladex.manufacture.ui.product.ShopViewModel
import com.obladex.manufacture.ui.purchase.PurchaseOrderDetailViewModel
import com.obladex.manufacture.ui.purchase.PurchaseViewModel
import com.obladex.manufacture.ui.search.SearchProductBrandViewModel
import com.obladex.manufacture.ui.search.SearchProductLayerViewModel
import com.obladex.manufacture.ui.search.ShopSearchFactoryViewModel
import com.obladex.manufacture.ui.search.ShopSearchProductViewModel
import com.obladex.manufacture.ui.search.ShopSearchViewMode

import dagger.Component

/**
 * With ActivityScope, each component instance creates each scoped service once and reuses it. View
 * models injected through the same instance therefore share services, while a second component
 * instance gets its own.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [(ManufactureModule::class)])
interface ManufactureComponent {
    /**
     * Overloads are told apart only by the argument's static type. An object typed as a supertype
     * gets only that type's fields, and a type not listed here cannot be injected.
     */
    fun inject(mainViewModel: MainViewModel)
    fun inject(factoryDetailViewModel: FactoryDetailViewModel)
    fun inject(manufactureViewModel: ManufactureViewModel)
    fun inject(joinViewModel: JoinViewModel)
    fun inject(mineViewModel: MineViewModel)
    fun inject(partsFilterViewModel: PartsFilterViewModel)
    fun inject(partsViewModel: PartsViewModel)
    fun inject(productDetailViewModel: ProductDetailViewModel)
    fun inject(shopAllViewModel: ShopAllViewModel)
    fun inject(shopFilterBrandViewModel: ShopFilterBrandViewModel)
    fun inject(shopFilterViewModel: ShopFilterViewModel)
    fun inject(shopRecommendViewModel: ShopRecommendViewModel)
    fun inject(shopViewModel: ShopViewModel)
    fun inject(purchaseOrderDetailViewModel: PurchaseOrderDetailViewModel)
    fun inject(purchaseViewModel: PurchaseViewModel)
    fun inject(storeSearchBrandViewModel: SearchProductBrandViewModel)
    fun inject(productSearchLayer1ViewModel: SearchProductLayerViewModel)
    fun inject(shopSearchFactoryViewModel: ShopSearchFactoryViewModel)
    fun inject(shopSearchViewModel: ShopSearchProductViewModel)
    fun inject(shopSearchViewMode: ShopSearchViewMode)
}
