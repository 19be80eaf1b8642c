package com.obladex.item.ui.item

/**
 * 加入拼装回调
 */
internal class JoinAssembleAction(private val activity: ItemDetailV4Activity) : Function2<Long, Int, Unit> {
    override fun invoke(sellerPositionsId: Long, num: Int) {
        activity.viewModel?.buyAssembleNum = num
        activity.viewModel?.sellerPositionsId2 = sellerPositionsId
        // The request carries one position and the user's quantity; both must be set before
        // validateJoin.
        activity.viewModel?.reqJoinAssemble?.sellerPositionsIds = arrayListOf<Long>(sellerPositionsId)
        activity.viewModel?.reqJoinAssemble?.userInputStock = num
        activity.viewModel?.validateJoin(1)
    }
}
