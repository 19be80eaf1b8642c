package com.obladex.item.ui.store

class SupportCouponV2ItemChangeListener(
    private val activity: SupportCouponV2Activity,
    private val position: Int
) : (Int) -> Unit {
    /**
     * count is the requested count for the row at position; a missing id or positionsId is sent as
     * -1.
     */
    override fun invoke(count: Int) {
        activity.viewModel?.getcheckiventorynum(
            activity.mAdapter.data[position].id?.toLong() ?: -1L,
            activity.mAdapter.data[position].positionsId?.toLong() ?: -1L,
            activity.mAdapter.data[position].activeId
        )
        activity.currentNum = activity.mAdapter.data[position].num
        activity.updateNum = count
    }
}
