package com.obladex.item.ui.cart

import com.obladex.base.module.arouter.ArouterCenter

internal class LaunchOrderAction(
    private val activity: CartV2Activity
) : () -> Unit {
    override fun invoke() {
        // Clear the promotion of every product before placing the order
        activity.viewModel?.listProduct?.forEach {
            it.promotionId = null
        }
        val list = activity.viewModel?.listProduct
        val listInvoice = activity.viewModel?.listInvoice
        // Throws NullPointerException if viewModel, listProduct or listInvoice is null.
        ArouterCenter.launchOrder(list!!, 1, listInvoice!!)
    }
}
