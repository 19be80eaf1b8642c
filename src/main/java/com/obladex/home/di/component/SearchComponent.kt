/*
 * Defines a second activity-scoped Dagger component, built on AppComponent and SearchModule, that
 * injects the view models listed below. Each inject call fills the @Inject fields of a view model
 * that already exists, so it must run before those fields are used.
 */
package com.obladex.home.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.home.di.module.SearchModule
import com.obladex.home.ui.home.original.OriginalConditionViewModel
import com.obladex.home.ui.home.original.OriginalViewModel
import com.obladex.home.ui.home.parts.CarPartViewModel
import com.obladex.home.ui.search.SearchListContentViewModel
import com.obladex.home.ui.search.SearchListViewModel
import com.obladex.home.ui.search.StoreTypeSearchConditionViewModel
import com.obladex.home.ui.search.StoreTypeSearchFragmentViewModel
import com.obladex.home.ui.search.StoreTypeSearchSpecialConditionViewModel
import com.obladex.home.ui.search.StoreTypeSearchViewModel
import com.obladex.home.ui.search.v2.ProductSearchFragmentViewModel
import com.obladex.home.ui.search.v2.ProductSearchLayer1ViewModel
import com.obladex.home.ui.search.v2.ProductSearchLayer21ViewModel
import com.obladex.home.ui.search.v2.ProductSearchLayer2ViewModel
import com.obladex.home.ui.search.v2.ProductSearchLayer3ViewModel
import com.obladex.home.ui.search.v2.ProductSearchViewModel
import com.obladex.home.ui.search.v2.StoreSearchViewModel
import com.obladex.home.ui.search.v2.car.CarProductSearchLayer1ViewModel
import com.obladex.home.ui.search.v2.car.CarProductSearchLayer2ViewModel
import com.obladex.home.ui.search.v2.car.CarProductSearchLayer3ViewModel
import com.obladex.home.ui.search.v2.car.CarProductSearchViewModel

import dagger.Component

/**
 * Bindings come from SearchModule rather than HomePageModule. A view model injected here sees only
 * what that module and AppComponent expose, so it belongs in the component whose module provides
 * its dependencies.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [SearchModule::class])
interface SearchComponent {

    /**
     * Each overload is a separate entry point. A new view model in this graph needs an inject
     * method for its exact class, since a call whose argument matches no parameter type does not
     * compile.
     */
    fun inject(viewModel: OriginalViewModel)

    fun inject(viewModel: OriginalConditionViewModel)

    fun inject(viewModel: CarPartViewModel)

    fun inject(viewModel: SearchListViewModel)

    fun inject(viewModel: SearchListContentViewModel)

    fun inject(viewModel: ProductSearchViewModel)

    fun inject(viewModel: ProductSearchLayer1ViewModel)

    fun inject(viewModel: ProductSearchLayer2ViewModel)

    fun inject(viewModel: ProductSearchFragmentViewModel)

    fun inject(viewModel: ProductSearchLayer21ViewModel)

    fun inject(viewModel: ProductSearchLayer3ViewModel)

    fun inject(viewModel: StoreTypeSearchViewModel)

    fun inject(viewModel: StoreTypeSearchConditionViewModel)

    fun inject(viewModel: StoreTypeSearchFragmentViewModel)

    fun inject(viewModel: StoreTypeSearchSpecialConditionViewModel)

    fun inject(viewModel: CarProductSearchViewModel)

    fun inject(viewModel: CarProductSearchLayer1ViewModel)

    fun inject(viewModel: CarProductSearchLayer2ViewModel)

    fun inject(viewModel: CarProductSearchLayer3ViewModel)

    fun inject(viewModel: StoreSearchViewModel)


}
