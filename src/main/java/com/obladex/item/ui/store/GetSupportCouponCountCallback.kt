/*
 * Applies a quantity change for one product, passed as (id, type, num), to the activity's adapter,
 * its map of id to quantity, its cList of selected items and its cache. Types 0 and 2 drop the id
 * from both map and cList when num is 0. Otherwise every cList entry with that id has its num
 * updated and is passed to updateCacheList. After any type, the adapter, the selection popup and
 * the count are refreshed, in that order.
 */
package com.obladex.item.ui.store

import com.blankj.utilcode.util.LogUtils

internal class GetSupportCouponCountCallback(
    private val activity: GetSupportCouponActivity,
) : Function3<Long, Int, Int, Unit> {
    override fun invoke(
        id: Long,
        type: Int,
        num: Int,
    ) {
        activity.updateAdapter(id, num)
        // A type other than 0, 1 or 2 skips the bookkeeping but still gets the refresh at the end.
        when (type) {
            // added from the popup
            0 -> {
                if (num == 0) {
                    activity.map.remove(id)
                    activity.cList.removeAll { it.id == id }
                } else {
                    activity.map[id] = num
                    activity.cList?.forEach {
                        if (it.id == id) {
                            it.num =
                                num
                            activity.updateCacheList(true, it)
                        }
                    }
                }
            }
            // callback from the item view
            1 -> {
                // Unlike types 0 and 2, a num of 0 is stored here rather than removed.
                activity.map[id] = num
                activity.cList?.forEach {
                    if (it.id == id) {
                        it.num =
                            num
                        LogUtils.e("popAdd#viewCallback", "num = $num")
                        activity.updateCacheList(true, it)
                    }
                }
            }
            // edited in the popup
            2 -> {
                LogUtils.e("popAdd#edit", "num = $num")
                if (num != 0) {
                    activity.map[id] = num
                    activity.cList?.forEach {
                        if (it.id == id) {
                            it.num = num
                            activity.updateCacheList(true, it)
                        }
                    }
                } else {
                    activity.map.remove(id)
                    activity.cList.removeAll { it.id == id }
                }
            }
        }
        activity.mAdapter.notifyDataSetChanged()
        activity.selectNewProductPopup?.updateData(activity.cList)
        activity.updateCount()
    }

}
