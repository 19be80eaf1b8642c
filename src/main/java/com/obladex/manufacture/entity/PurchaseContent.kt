/*
 * Extends PurchasePostEntity with the status of a purchase demand. Formats its timestamps through
 * TimeUtils and counts negotiations from negotiateOrderList.
 */
package com.obladex.manufacture.entity

import com.blankj.utilcode.util.TimeUtils

class PurchaseContent : PurchasePostEntity() {
    var id: Long? = null
    var demandCode: String? = null
    var closingDate: Long? = null
    var demandStatus: Int? = null
    var createTime: Long? = null
    var updateTime: Long? = null
    var buyerName: String? = null
    var buyerId: Long? = null

    /**
     * 匹配供应商数
     */
    var matchNumber: Long? = null

    var channel: String? = null

    /**
     * orderSize counts all entries, and orderHolder counts those with negotiateStatus 3. Statuses
     * 1, 3, 3 give 3 and 2, and a null list gives 0 for both.
     */
    var negotiateOrderList: List<NegotiateOrder>? = null

    /**
     * A null time falls back to 0, so it formats as the epoch start in the device's time zone.
     */
    fun purchaseTime() = TimeUtils.millis2String(createTime ?: 0, "yyyy-MM-dd HH:mm")

    fun purchaseEndTime() = TimeUtils.millis2String(closingDate ?: 0, "yyyy-MM-dd HH:mm")

    // 洽谈总量
    fun orderSize() = if (negotiateOrderList == null) 0 else negotiateOrderList!!.size

    // 接单总量
    fun orderHolder(): Int = if (negotiateOrderList == null) 0 else negotiateOrderList.orEmpty().count { it.negotiateStatus == 3 }


    companion object {
        const val STATUS_ORDERING = 1 // 未成交
        const val STATUS_TALKING = 2 // 洽谈中
        const val STATUS_OVER_DATE = 3 // 已过期(已成交)
        const val STATUS_TERMINAL = 4 // 已终止

        /**
         * These share values 1 to 4 with the set above; orderHolder's check for 3 is
         * STATUS_TALK_TALKED.
         */
        const val STATUS_TALK_ORDERING = 1 // 待够谈
        const val STATUS_TALK_TALKING = 2 // 洽谈中
        const val STATUS_TALK_TALKED = 3 // 已成交
        const val STATUS_TALK_TERMINAL = 4 // 已终止
        const val STATUS_TALK_OVER_DATE = 5 // 已过期
    }

}
