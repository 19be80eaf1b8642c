/*
 * Collects the calls behind the user's personal area into one injected model: coupons, profile and
 * config, sharing, signing, activity reporting, rebates, money lists and statistics. Calls for
 * coupons, location, profile, config and cars go to AppService. Share lists, statistics, overview,
 * rebates, money lists and the summary go to MineService. Request objects are wrapped with
 * jsonBody, and every method returns its service's Flowable as is, so callers own subscription,
 * threading and error handling.
 */
package com.obladex.user.data.model

import com.google.gson.JsonObject
import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.CRMEntity
import com.obladex.base.entity.CouponCountEntity
import com.obladex.base.entity.CouponEntity
import com.obladex.base.entity.CouponOrderEntity
import com.obladex.base.entity.Garage
import com.obladex.base.entity.LocationEntity
import com.obladex.base.entity.MineEntity
import com.obladex.base.entity.ReqCoupon
import com.obladex.base.entity.ReqShareInfo
import com.obladex.base.entity.ReqStoreCoupon
import com.obladex.base.entity.ShareInfoEntity
import com.obladex.base.entity.StoreCouponEntity
import com.obladex.base.entity.SystemConfig
import com.obladex.base.entity.ZpAmountInfoEntity
import com.obladex.base.ext.jsonBody
import com.obladex.base.http.ApiResponse
import com.obladex.user.data.service.IntegralService
import com.obladex.user.data.service.MineService
import com.obladex.user.entity.AssembleShareListEntity
import com.obladex.user.entity.MoneyListEntity
import com.obladex.user.entity.OverviewEntity
import com.obladex.user.entity.RebateListEntity
import com.obladex.user.entity.ReqAmount
import com.obladex.user.entity.ReqOverview
import com.obladex.user.entity.ReqRebateList
import com.obladex.user.entity.ReqStatistics
import com.obladex.user.entity.StatisticsEntity
import com.obladex.user.entity.SummaryEntity

import io.reactivex.Flowable

import javax.inject.Inject

class MineModel @Inject constructor(
    private var mineService: MineService,
    private var appService: AppService,
    private var integralService: IntegralService
) : BaseModel() {

    fun getsys(code: String): Flowable<ApiResponse<SystemConfig>> = appService.getsys(code)

    fun manualGet(couponId: Long): Flowable<ApiResponse<Void?>> = appService.manualGet(couponId)

    fun getZpAmountInfo(): Flowable<ApiResponse<ZpAmountInfoEntity>> = appService.getZpAmountInfo()

    fun couponorder(packageId: Long): Flowable<ApiResponse<List<CouponOrderEntity>>> = appService.couponorder(packageId)

    fun validate(couponPackageId: Long): Flowable<ApiResponse<Void?>> = appService.validate(couponPackageId)

    /**
     * ReqStoreCoupon is unpacked into three separate arguments instead of a JSON body.
     * sellerUserId must be set, since the !! throws NullPointerException on null before any
     * request is built.
     */
    fun storecoupon(reqStoreCoupon: ReqStoreCoupon): Flowable<ApiResponse<List<StoreCouponEntity>>> = appService.storecoupon(
        reqStoreCoupon.couponType,
        reqStoreCoupon.sellerUserId!!,
        reqStoreCoupon.pageSize
    )

    /**
     * The method is named couponlist here, but it forwards to AppService.coupon and sends the
     * ReqCoupon as a jsonBody.
     */
    fun couponlist(reqPackage: ReqCoupon): Flowable<ApiResponse<CouponEntity>> = appService.coupon(jsonBody(reqPackage))

    fun couponcount(): Flowable<ApiResponse<CouponCountEntity>> = appService.couponcount()

    /**
     * Longitude comes first and latitude second, matching the service call, so swapping them would
     * query a different point.
     */
    fun location(lng: Double, lat: Double): Flowable<ApiResponse<LocationEntity>> = appService.location(lng, lat)

    fun myinfo(): Flowable<ApiResponse<MineEntity>> = appService.myinfo()

    fun syncCrm(): Flowable<ApiResponse<CRMEntity>> = appService.syncCrm()

    fun info(reqShareInfo: ReqShareInfo): Flowable<ApiResponse<ShareInfoEntity>> = appService.info(jsonBody(reqShareInfo))

    fun mysign(): Flowable<ApiResponse<Int>> = appService.mysign()

    /**
     * The three ids are nullable and are passed through exactly as given, while activeType is
     * required.
     */
    fun active(
        targetUserId: Long?,
        activeType: Int,
        referId: Long?,
        activeId: Long?
    ): Flowable<ApiResponse<Long>> = appService.active(targetUserId, activeType, referId, activeId)

    fun list(): Flowable<ApiResponse<MutableList<AssembleShareListEntity>>> = mineService.list()

    fun statistics(reqStatistics: ReqStatistics): Flowable<ApiResponse<StatisticsEntity>> = mineService.statistics(jsonBody(reqStatistics))

    fun overview(reqOverview: ReqOverview): Flowable<ApiResponse<OverviewEntity>> = mineService.overview(jsonBody(reqOverview))

    /**
     * Both rebate calls take the same ReqRebateList. This one parses the reply into
     * RebateListEntity, while rebatelist2 returns a raw JsonObject that the caller must read
     * itself.
     */
    fun rebatelist(reqRebateList: ReqRebateList): Flowable<ApiResponse<RebateListEntity>> = mineService.rebatelist(jsonBody(reqRebateList))

    fun rebatelist2(reqRebateList: ReqRebateList): Flowable<ApiResponse<JsonObject>> = mineService.rebatelist2(jsonBody(reqRebateList))

    fun getLovelyCars(): Flowable<ApiResponse<List<Garage>>> = appService.getLovelyCars()
    fun moneylist(reqAmount: ReqAmount): Flowable<ApiResponse<MoneyListEntity>> = mineService.moneylist(jsonBody(reqAmount))

    /**
     * summary takes no input: its body is built by jsonBody from a new plain Object, so the
     * request carries nothing supplied by the caller.
     */
    fun summary(): Flowable<ApiResponse<SummaryEntity>> = mineService.summary(jsonBody(Object()))

}
