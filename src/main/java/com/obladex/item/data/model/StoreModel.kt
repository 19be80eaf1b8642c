/*
 * Serves store pages, coupons, car-brand lookups, inventory checks and cart actions by forwarding
 * to StoreService or AppService and returning each call's result unchanged. Request objects become
 * JSON bodies through jsonBody, while the other calls pass their arguments directly, sometimes
 * with a fixed value or default added. Nothing is cached or shared between calls.
 */
package com.obladex.item.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.ReqAdd
import com.obladex.base.entity.ReqDiscountInfo
import com.obladex.base.entity.ReqLoadOrder
import com.obladex.base.entity.ReqSave
import com.obladex.base.entity.ReqStoreCoupon
import com.obladex.base.ext.jsonBody
import com.obladex.base.http.ApiResponse
import com.obladex.item.data.service.StoreService
import com.obladex.item.entity.ReqStoreCenter

import io.reactivex.Flowable

import javax.inject.Inject

import retrofit2.http.Query

class StoreModel @Inject constructor(private val storeService: StoreService,
                                     private val appService: AppService) : BaseModel() {
    /**
     * activeId may be null and goodsType defaults to null; both pass through to the inventory
     * check.
     */
    fun getcheckiventorynum(sellerProductId: Long, sellerPositionsId: Long, activeId: Long?, goodsType: Int? = null)
            = appService.getcheckiventorynum(sellerProductId, sellerPositionsId, activeId, goodsType)

    fun fullgivedetail(id: Long) = storeService.fullgivedetail(id)
    fun settlecheck(reqLoadOrder: ReqLoadOrder) = appService.settlecheck(reqLoadOrder.jsonBody())
    fun manualGet(couponId: Long) = appService.manualGet(couponId)
    // 券详情
    fun coupondetail(couponId: Long) = appService.coupondetail(couponId)

    fun storecoupon(reqStoreCoupon: ReqStoreCoupon) = appService.storecoupon(reqStoreCoupon.couponType,reqStoreCoupon.sellerUserId!!,reqStoreCoupon.pageSize)
    fun findcarbybrandidandseriesname(carBrandId:Long,seriesName:String) = appService.findcarbybrandidandseriesname(carBrandId, seriesName)

    fun findseriesnameorder(carBrandId: Long) = appService.findseriesnameorder(carBrandId)

    /**
     * Always sends 0 as the only argument, so callers cannot vary it.
     */
    fun findallcarbrandorder() = appService.findallcarbrandorder(0)

    fun getUserConfig(@Query("userId") userId:Long) = appService.getUserConfig(userId)

    fun updateSwitch(userId:Long,switchBtn:Int) = appService.updateSwitch(userId,switchBtn)

    /**
     * Two overloads share this name: a ReqStoreCenter goes to appService.findalias3 as a JSON
     * body, while a product-info string with optional tid goes to appService.findalias2.
     */
    fun findalias2(reqStoreCenter: ReqStoreCenter) = appService.findalias3(reqStoreCenter.jsonBody())
    fun findalias2(productInfo: String?, tid: Long? = null
    ) = appService.findalias2(productInfo, tid)
    fun getListBySellerId(sellerId: Long) = storeService.getListBySellerId(sellerId)

    fun findstorerecommendlist(sellerUserId: Long, pageSize: Int?, address: String?
    ) = storeService.findstorerecommendlist(sellerUserId, pageSize, address)

    /**
     * Without a pageSize, six group-buy entries are requested.
     */
    fun findstoreassemblelist(sellerUserId: Long, pageSize: Int = 6
    ) = storeService.findstoreassemblelist(sellerUserId, pageSize)

    fun findstorecenterinformation(sellerUserId: Long
    ) = storeService.findstorecenterinformation(sellerUserId)

    /**
     * Posts the ReqStoreCenter filters as JSON to storeService.storeproductsearch.
     */
    fun appusersearchv2(reqStoreCenter: ReqStoreCenter
    ) = storeService.storeproductsearch(reqStoreCenter.jsonBody())

    fun storecarbrandsearch(reqStoreCenter: ReqStoreCenter
    ) = storeService.storecarbrandsearch(reqStoreCenter.jsonBody())

    /**
     * 满减多件
     */
    fun fullgive(reqStoreCenter: ReqStoreCenter
    ) = storeService.fullgive(reqStoreCenter.jsonBody())

    fun save(reqSave: ReqSave) = appService.save(reqSave.jsonBody())

    fun count(cartType: Int):Flowable<ApiResponse<Int>> = appService.count(cartType)

    fun add(reqAdd: ReqAdd) = appService.add(reqAdd.jsonBody())

    /**
     * Unlike ItemModel.active, activeType and every id come from the caller, and the ids may be
     * null.
     */
    fun active(targetUserId: Long?,activeType: Int,referId: Long?,
               activeId: Long?) =
            appService.active(targetUserId, activeType, referId, activeId)
    /**
     * channelTypeEnum is fixed at 2, as in ItemModel.
     */
    fun saveinquirybysellerproductid(sellerProductId: Long
    ) = appService.saveinquirybysellerproductid(sellerProductId, channelTypeEnum = 2)
    /**
     * Two-id form of add; the overload above posts a whole ReqAdd as JSON instead.
     */
    fun add(sellerProductId: Long, sellerPositionsId: Long) = appService.add(sellerProductId, sellerPositionsId)

    fun getDiscountInfo(reqDiscountInfo: ReqDiscountInfo) = appService.getDiscountInfo(reqDiscountInfo.jsonBody())
}
