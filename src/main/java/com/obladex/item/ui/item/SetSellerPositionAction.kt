/*
 * Stores the picked position id on the view model first, then calls getcheckiventorynum2; a null
 * view model skips both.
 */
package com.obladex.item.ui.item

/**
 * 设置 sellerPositionsId2 并查询库存数量
 */
internal class SetSellerPositionAction(
    private val activity: ItemDetailV4Activity,
) : (Long, Int) -> Unit {

    override fun invoke(id: Long, num: Int) {
        activity.viewModel?.sellerPositionsId2 = id

        activity.viewModel?.getcheckiventorynum2()
    }
}
