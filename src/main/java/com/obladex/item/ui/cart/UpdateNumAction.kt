/*
 * Stores the new quantity on the activity, then sends a quantity update for one cart entry via the
 * view model.
 */
package com.obladex.item.ui.cart

import com.obladex.item.entity.ReqUpdateNum
import com.obladex.item.entity.SellerProduct

/**
 * 加减购物车商品数量，使用Action传递
 */
internal class UpdateNumAction(
    private val activity: CartV2Activity,
    private val cartId: Long,
    private val sellerProduct: SellerProduct?
) : (Int) -> Unit {
    override fun invoke(num: Int) {
        activity.updateNum = num
        // activeId goes along only when activeStatus is 3, else null.
        activity.viewModel?.updateNum(
            ReqUpdateNum(
                cartId,
                activity.updateNum,
                if (sellerProduct?.activeStatus == 3) sellerProduct.activeId else null
            )
        )
    }
}
