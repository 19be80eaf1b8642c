/*
 * Takes a new count for the row at activity.clickPosition, which must be a valid adapter index. It
 * requests an inventory check with that row's id and positionsId (-1 when null) and its activeId.
 * It then stores the row's current num in currentNum and the new count in updateNum.
 */
package com.obladex.item.ui.store

internal class GetSupportCouponNumChangeListener(
    private val activity: GetSupportCouponActivity,
) : Function1<Int, Unit> {
    override fun invoke(count: Int) {
        activity.viewModel?.getcheckiventorynum(
            activity.mAdapter.data[activity.clickPosition].id ?: -1,
            activity.mAdapter.data[activity.clickPosition].positionsId ?: -1,
            activity.mAdapter.data[activity.clickPosition].activeId
        )
        activity.currentNum = activity.mAdapter.data[activity.clickPosition].num
        activity.updateNum = count
    }

}
