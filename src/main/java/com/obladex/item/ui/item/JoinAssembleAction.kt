/*
 * Serves two join callbacks through overloaded invoke methods: one takes a seller position and
 * quantity, the other a group info id, time and needed head count. Each fills fields on the view
 * model and its reqJoinAssemble, then calls validateJoin with 1 for the position path or 0 for the
 * group path.
 */
package com.obladex.item.ui.item

import com.obladex.base.ext.sp
import com.obladex.base.ext.toast

/**
 * 加入拼装回调 / 参团
 */
internal class JoinAssembleAction(private val activity: ItemDetailV4Activity) : Function2<Long, Int, Unit>,
    (Long, Long?, Int) -> Unit {
    override fun invoke(sellerPositionsId: Long, num: Int) {
        activity.viewModel?.buyAssembleNum = num
        activity.viewModel?.sellerPositionsId2 = sellerPositionsId
        // The reqJoinAssemble fields are only set when reqJoinAssemble is non-null.
        activity.viewModel?.reqJoinAssemble?.sellerPositionsIds = arrayListOf<Long>(sellerPositionsId)
        activity.viewModel?.reqJoinAssemble?.userInputStock = num
        activity.viewModel?.validateJoin(1)
    }

    override fun invoke(bpellgroupInfoId: Long, bpellTime: Long?, needPeopleSum: Int) {
        val myShopName = sp().getString("store_name")

        val shopName = activity.viewModel?.shopName?.get()

        // When the saved store_name equals the view model's shopName, a toast is shown and the
        // method returns before any state is changed.
        if (myShopName == shopName) {
            toast("不能购买自己店铺的商品哦~")
            return
        }

        // A null bpellTime is stored as 0.
        activity.time = bpellTime ?: 0

        activity.viewModel?.reqJoinAssemble?.bpellgroupInfoId = bpellgroupInfoId

        activity.viewModel?.handleId = bpellgroupInfoId.toString()

        sp().put("handle_type", 2)

        activity.viewModel?.needPeopleSum = needPeopleSum

        activity.viewModel?.validateJoin(0)
    }
}
