package com.obladex.item.ui.store

class SupportCouponV2CountListener(private val activity: SupportCouponV2Activity) :
    (Long, Long?, Long?, Int, Int, Int?) -> Unit {
    /**
     * nums is the current count: type 0 lowers it by one, type 1 raises it by one, and type 2 sets
     * typedNum. With nums 5, types 0 and 1 give 4 and 6. Other types change nothing.
     */
    override fun invoke(prodId: Long, positId: Long?, activeId: Long?, type: Int, nums: Int, typedNum: Int?) {
        activity.productId = prodId
        when (type) {
            0 -> {
                activity.viewModel?.addType = 0
                activity.viewModel?.getcheckiventorynum(prodId,
                    positId ?: -1L, activeId)
                activity.currentNum = nums
                activity.updateNum = activity.currentNum - 1
            }
            1 -> {
                activity.viewModel?.addType = 1
                activity.viewModel?.getcheckiventorynum(prodId,
                    positId ?: -1L, activeId)
                activity.currentNum = nums
                activity.updateNum = activity.currentNum + 1
            }
            2 -> {
                activity.viewModel?.addType = 2
                activity.viewModel?.getcheckiventorynum(prodId,
                    positId ?: -1L, activeId)
                activity.currentNum = nums
                // A null typedNum requests a count of 0.
                activity.updateNum = typedNum ?: 0
            }
        }
    }
}
