/*
 * Groups a shop's identifiers and counts with two nested content objects.
 */
package com.obladex.base.entity

import java.io.Serializable

/**
 * Serializable, so writing an instance succeeds only if its non-null nested content objects are
 * serializable too.
 */
data class CouponGroupEntity (
    var storeCount: Int?,
    var shopName: String?,
    var shopId: Long?,
    var baoYouInfo: BaoYouInfoContent?,
    var fullGiveInfo: FullGiveInfoContent?,
    var productCount: Int?,
    var brandCount: Int?,
    var newMonthOrderCoupon: String?,
    var newUserCouponStr: String?,
    var sellerId: Long?
):Serializable{

}
