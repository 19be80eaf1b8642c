/*
 * Dagger component that injects the order and payment services into the order screens' view
 * models. It has no Retrofit of its own, so the Retrofit that both modules need must come from a
 * provision method on AppComponent. Both services are ActivityScope, so within one component
 * instance every injected view model shares the same service objects.
 */
package com.obladex.order.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.order.di.module.OrderModule
import com.obladex.order.di.module.PayModule
import com.obladex.order.ui.confirm.OrderV2ViewModel
import com.obladex.order.ui.confirm.OrderViewModel
import com.obladex.order.ui.list.OrderDetailViewModel
import com.obladex.order.ui.list.OrderListViewModel
import com.obladex.order.ui.list.OrderLogisticsFragmentViewModel
import com.obladex.order.ui.list.OrderLogisticsViewModel
import com.obladex.order.ui.list.OrderSearchResultViewModel
import com.obladex.order.ui.list.OrderSearchViewModel
import com.obladex.order.ui.pay.PaySuccessViewModel
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PayModule::class, OrderModule::class])
interface OrderComponent {
    fun inject(viewModel: OrderV2ViewModel)
    fun inject(orderViewModel: OrderViewModel)
    fun inject(orderListViewModel: OrderListViewModel)
    fun inject(orderDetailViewModel: OrderDetailViewModel)
    fun inject(viewModel: OrderSearchViewModel)
    fun inject(viewModel: OrderSearchResultViewModel)
    fun inject(viewModel: OrderLogisticsViewModel)
    fun inject(viewModel:OrderLogisticsFragmentViewModel)
    fun inject(payViewModel: PaySuccessViewModel)
}
