/*
 * Carries coupon query filters and paging, starting at page 1 with 20 per page; filters left unset
 * stay null.
 */
package com.obladex.base.entity

data class ReqCoupon(

        var pageSize: Int = 20,
        var currentPage: Int = 1,
        var shopName: String? = null,
        var myCouponStatus: Int? = null,
        var couponType: Int? = null,
        //优惠券种类条件筛选：1、满减优惠券，2、折扣优惠券，3、到位赠优惠券，4、自动满赠优惠券，
        //5、到位赠券包优惠券，6、满减券包优惠券，7、折扣券包优惠券。注意：筛选可多选，也可不传，不传或0：全选。
        var couponSpecies: Int? = null)
