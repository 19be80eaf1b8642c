/*
 * Wraps the coupon endpoints of the service and returns each response as a Flowable. Most calls
 * pass ids straight through. The store and product lists unpack a request object into separate
 * query values, and the coupon list sends its request as a JSON body.
 */
package com.obladex.base.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.CouponCountEntity
import com.obladex.base.entity.CouponEntity
import com.obladex.base.entity.CouponOrderEntity
import com.obladex.base.entity.ReqCoupon
import com.obladex.base.entity.ReqStoreCoupon
import com.obladex.base.entity.StoreCouponEntity
import com.obladex.base.ext.jsonBody
import com.obladex.base.http.ApiResponse

import io.reactivex.Flowable

import javax.inject.Inject

class CouponModel @Inject constructor(
        private val appService: AppService
) : BaseModel() {

    // 优惠券领取
    fun manualGet(couponId: Long): Flowable<ApiResponse<Void?>> {
        return appService.manualGet(couponId)
    }

    // 购物金优惠券列表
    fun couponorder(packageId: Long): Flowable<ApiResponse<List<CouponOrderEntity>>> {
        return appService.couponorder(packageId)
    }

    // 优惠券礼包是否已领取
    fun validate(couponPackageId: Long): Flowable<ApiResponse<Void?>> {
        return appService.validate(couponPackageId)
    }

    // 商店优惠券列表
    fun storecoupon(reqStoreCoupon: ReqStoreCoupon): Flowable<ApiResponse<List<StoreCouponEntity>>> {
        // A null seller id is sent as -1, so the call always carries a value.
        return appService.storecoupon(reqStoreCoupon.couponType, reqStoreCoupon.sellerUserId?.toLong() ?: -1, reqStoreCoupon.pageSize)
    }

    // 商品优惠券列表
    fun productcoupon(reqStoreCoupon: ReqStoreCoupon): Flowable<ApiResponse<List<StoreCouponEntity>>> {
        // The same -1 default applies to a null product or seller id. For example, a request with
        // productId 12 and no seller sends 12 and -1.
        return appService.productcoupon(reqStoreCoupon.couponType, reqStoreCoupon.productId?.toLong() ?: -1, reqStoreCoupon.sellerUserId?.toLong()
                ?: -1, reqStoreCoupon.pageSize)
    }

    // 优惠卷列表
    fun couponlist(reqPackage: ReqCoupon): Flowable<ApiResponse<CouponEntity>> {
        // Unlike the list calls above, this one serializes the whole request object into a JSON
        // body with jsonBody.
        return appService.coupon(reqPackage.jsonBody())
    }

    // 可用优惠劵
    fun couponcount(): Flowable<ApiResponse<CouponCountEntity>> {
        return appService.couponcount()
    }
}
