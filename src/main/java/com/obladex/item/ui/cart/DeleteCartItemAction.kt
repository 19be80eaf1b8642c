/*
 * Stores the clicked row positions on the activity, then asks the view model to delete that
 * product's cart entry.
 */
package com.obladex.item.ui.cart

import com.obladex.item.entity.SellerProduct

/**
 * 删除购物车商品点击回调，使用Action传递
 */
internal class DeleteCartItemAction(
    private val activity: CartV2Activity,
    private val position: Int,
    private val headerPosition: Int,
    private val sellerProduct: SellerProduct?
) : () -> Unit {
    override fun invoke() {
        activity.viewModel?.cancelType = 0
        activity.clickPosition = position
        activity.clickHeaderPosition = headerPosition
        // A null product records positions but sends no delete.
        sellerProduct?.let {
            val cartId = it.cartId
            activity.viewModel?.delete(arrayListOf(cartId))
        }
    }
}
