/*
 * Writes the chosen seller position id into sellerPositionsId2 before calling
 * getcheckiventorynum2; the num argument is not used.
 */
package com.obladex.item.ui.item

/**
 * 库存检查回调2（弹出窗口中的库存选择）
 */
internal class CheckInventory2Action(private val activity: ItemDetailV4Activity) : Function2<Long, Int, Unit> {
    override fun invoke(sellerPositionsId: Long, num: Int) {
        activity.viewModel?.sellerPositionsId2 = sellerPositionsId
        activity.viewModel?.getcheckiventorynum2()
    }
}
