/*
 * Opens a group: the chosen position id and quantity go onto the view model and onto
 * reqOpenAssemble, then validation runs with 1.
 */
package com.obladex.item.ui.item

/**
 * 开团
 *
 * 设置购买数量、库存位置 id 和输入的库存数量，然后校验
 */
internal class SetBuyAssembleNumAction(
    private val activity: ItemDetailV4Activity,
) : (Long, Int) -> Unit {


    override fun invoke(id: Long, num: Int) {
        activity.viewModel?.buyAssembleNum = num

        activity.viewModel?.sellerPositionsId2 = id

        // Replaces the list with one holding only this id, e.g. 42 gives [42].
        activity.viewModel?.reqOpenAssemble?.sellerPositionsIds =
            arrayListOf<Long>().also {
                it.add(id)
            }

        activity.viewModel?.reqOpenAssemble?.userInputStock = num

        activity.viewModel?.validate(1)
    }
}
