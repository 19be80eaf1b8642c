package com.obladex.item.ui.item

import com.obladex.base.ext.sp
import com.obladex.base.ext.toast

/**
 * 参团
 */
internal class JoinAssembleAction(
    private val activity: ItemDetailV4Activity,
) : (Long, Long, Int) -> Unit {

    override fun invoke(bpellgroupInfoId: Long, bpellTime: Long, needPeopleSum: Int) {
        val myShopName = sp().getString("store_name")

        val s = activity.viewModel?.shopName?.get()

        // Returns without changing any state when the stored store name matches this item's shop.
        if (myShopName == s) {
            toast("不能购买自己店铺的商品哦~")
            return
        }

        activity.time = bpellTime

        activity.viewModel?.reqJoinAssemble?.bpellgroupInfoId = bpellgroupInfoId

        activity.viewModel?.handleId = bpellgroupInfoId.toString()

        sp().put("handle_type", 2)

        activity.viewModel?.needPeopleSum = needPeopleSum

        // Runs only after every field above is written.
        activity.viewModel?.validateJoin(0)
    }
}
