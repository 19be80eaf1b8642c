/*
 * Collects the calls behind this module's user-centre features into one injected model over two
 * services, ManufactureMineService and AppService. Each method makes exactly one service call and
 * returns its result unchanged, with no caching, retries or combining of calls. Request objects,
 * maps and empty JsonObjects are wrapped with jsonBody into a request body first, while ids, codes
 * and coordinates go through as plain arguments. Some calls fix an argument the caller never sees,
 * such as the empty body for the purchase count and the value 2 for the join-manufacture lookup.
 */
package com.obladex.manufacture.data.model

import com.google.gson.JsonObject
import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.ReqCoupon
import com.obladex.base.entity.ReqShareInfo
import com.obladex.base.entity.ReqShopCollection
import com.obladex.base.entity.ReqStoreCoupon
import com.obladex.base.entity.StoreCouponEntity
import com.obladex.base.ext.jsonBody
import com.obladex.base.http.ApiResponse
import com.obladex.manufacture.data.service.ManufactureMineService
import com.obladex.manufacture.entity.JoinManufacture

import io.reactivex.Flowable

import java.util.HashMap

import javax.inject.Inject

import okhttp3.RequestBody

/**
 * Both services arrive through the injected constructor. mineService handles the purchase count,
 * followed factories, the shop collection list, the company check and joining. appService handles
 * everything else, including following, unfollowing, collecting and deleting collected shops.
 */
class ManufactureMineModel @Inject constructor(
    private var mineService: ManufactureMineService,
    private var appService: AppService
) : BaseModel() {

    /**
     * getsys, homePageBanner, manualGet and getZpAmountInfo pass their single argument, or none,
     * straight to the AppService call of the same name.
     */
    fun getsys(code: String) = appService.getsys(code)
    fun homePageBanner(requestBody: RequestBody) =
        appService.homePageBanner(requestBody)
    fun manualGet(couponId: Long) = appService.manualGet(couponId)

    fun getZpAmountInfo() = appService.getZpAmountInfo()

    /**
     * 用户中心-配件网红包记录
     */
    fun couponorder(packageId: Long) =
        appService.couponorder(packageId)

    /**
     * 校验商户所有配件订单是否包含已有优惠券
     */
    fun validate(couponPackageId: Long) =
        appService.validate(couponPackageId)

    /**
     * 查询商家优惠券列表
     */
    fun storecoupon(reqStoreCoupon: ReqStoreCoupon): Flowable<ApiResponse<List<StoreCouponEntity>>> {
        // sellerUserId is forced non-null with !!, so a ReqStoreCoupon without it throws
        // NullPointerException before the service is called. Only couponType, sellerUserId and
        // pageSize are read, and they are passed as separate arguments rather than as a JSON body.
        return appService.storecoupon(
            reqStoreCoupon.couponType,
            reqStoreCoupon.sellerUserId!!,
            reqStoreCoupon.pageSize
        )
    }

    /**
     * 用户中心-配件网领红包
     */
    fun couponlist(reqPackage: ReqCoupon) =
        appService.coupon(jsonBody(reqPackage))

    /**
     * 用户中心-配件网 红包数量统计
     */
    fun couponcount() = appService.couponcount()

    /**
     * 经纬度转换地址
     */
    fun location(lng: Double, lat: Double) = appService.location(lng, lat)

    /**
     * 个人中心信息
     */
    fun myinfo() = appService.myinfo()

    /**
     * 有配网-个人中心-公司信息
     */
    fun companyInfo() = appService.init()

    /**
     * 同步生意参谋 / 同步电商 CRM
     */
    fun syncCrm() = appService.syncCrm()

    /**
     * 获取分享信息
     */
    fun info(reqShareInfo: ReqShareInfo) = appService.info(jsonBody(reqShareInfo))

    /**
     * 用户中心-签到
     */
    fun mysign() = appService.mysign()

    /**
     * 用户中心-行为触发
     */
    fun active(targetUserId: Long?, activeType: Int, referId: Long?, activeId: Long?) =
        appService.active(targetUserId, activeType, referId, activeId)

    /**
     * 汽配供应-个人中心-采购
     */
    fun getPurchaseOrderCount() = mineService.getPurchaseOrderCount(jsonBody(JsonObject()))

    /**
     * 获取关注的厂家
     */
    fun followFactories(userId: Long) = mineService.followFactory(userId)

    /**
     * 关注厂家
     */
    fun followFactory(userId: Long) = appService.followFactory(userId)

    /**
     * 取消关注厂家
     */
    fun unfollowFactory(userId: Long) = appService.unfollowFactory(userId)

    /**
     * 收藏商家列表
     */
    fun collectionShops(reqShopCollection: ReqShopCollection) =
        mineService.collectionShops(jsonBody(reqShopCollection))

    /**
     * 删除对应商家收藏
     */
    fun deleteCollectionShop(id: Long) = appService.deleteCollectionShop(id)

    /**
     * 收藏商家
     */
    fun collectionShop(map: HashMap<String, Long?>) =
        appService.collectionShop(jsonBody(map))

    /**
     * 我的圈子总数
     */
    fun count() = appService.countCircle()

    /**
     * 判断公司信息是否可用
     */
    fun checkCompanyValid(id: String, companyName: String) =
        mineService.checkCompanyValid(id, companyName)

    /**
     * 加入厂商联
     */
    fun joinManufacture(join: JoinManufacture) =
        mineService.joinManufacture(jsonBody(join))

    /**
     * 查询加入厂商联信息
     */
    fun joinManufactureInfo() = mineService.joinManufactureInfo(2)
}
