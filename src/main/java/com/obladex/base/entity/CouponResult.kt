/*
 * Holds one coupon's amounts, status and selection flag as a mutable data class, and can nest
 * further coupons through list.
 */
package com.obladex.base.entity

/**
 * Every constructor parameter feeds equals and hashCode, including the vars, so changing one also
 * changes equality.
 */
data class CouponResult(var couponId: Long? = null, var couponName: String? = null,
                        var couponStatus: Int? = null, var couponType: Int? = null,
                        var couponAmount: Double? = null, var notTaxIsSupportUsed: Int? = null,
                        var couponMinUseAmount: Double? = null, var discountPrice: Double? = null,
                        var discountTaxPrice: Double? = null, var mzDiscountPrice: Double? = null,
                        var mzDiscountTaxPrice: Double? = null,var selected: Boolean= false, var type: Int =0,
                        var mzType: Int?=null, var list: List<CouponResult>? = null)
