/*
 * Forwards item-detail, coupon, group-buy, cart and checkout requests to ItemService or AppService
 * and returns each call's result as is. Request objects are serialized with jsonBody, while other
 * calls pass ids directly, with some fixed values supplied here. No state is held, so calls may
 * come in any order.
 */
package com.obladex.item.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.ItemDetailEntity
import com.obladex.base.entity.ReqAdd
import com.obladex.base.entity.ReqAssembleInfo
import com.obladex.base.entity.ReqJoinAssemble
import com.obladex.base.entity.ReqLoadOrder
import com.obladex.base.entity.ReqOpenAssemble
import com.obladex.base.entity.ReqShareInfo
import com.obladex.base.entity.ReqStoreCoupon
import com.obladex.base.ext.jsonBody
import com.obladex.base.http.ApiResponse
import com.obladex.item.data.service.ItemService
import com.obladex.item.entity.ReqDiscount
import com.obladex.item.entity.ReqFindProductByMsgId
import com.obladex.item.entity.ReqSaveReminder

import io.reactivex.Flowable

import javax.inject.Inject

class ItemModel @Inject constructor(private val itemService: ItemService,
                                    private val appService: AppService
) : BaseModel() {
    fun numberGroup(productId:Long) = appService.numberGroup(productId)
    /**
     * A missing sellerUserId is sent as -1 rather than null, so the service always gets a Long;
     * couponType and pageSize pass through.
     */
    fun storecoupon(reqStoreCoupon: ReqStoreCoupon) = appService.storecoupon(reqStoreCoupon.couponType,reqStoreCoupon.sellerUserId?:-1,reqStoreCoupon.pageSize)
    /**
     * Both productId and sellerUserId fall back to -1 when null, e.g. a request with productId
     * null and sellerUserId 5 sends -1 and 5.
     */
    fun productcoupon(reqStoreCoupon: ReqStoreCoupon) =appService.productcoupon(reqStoreCoupon.couponType,reqStoreCoupon.productId?:-1,reqStoreCoupon.sellerUserId?:-1,reqStoreCoupon.pageSize)

    fun findMarketAssemble(assembleId: Long, pageSize: Int = 20, currentPage: Int = 1
    ) = itemService.findMarketAssemble(assembleId, pageSize, currentPage)
    fun info(reqShareInfo: ReqShareInfo) = appService.info(reqShareInfo.jsonBody())
    /**
     * Opening a group buy and joining one share the name validate; Kotlin picks the overload by
     * argument type, so ReqOpenAssemble reaches validate and ReqJoinAssemble reaches validateJoin.
     */
    fun validate(reqOpenAssemble: ReqOpenAssemble) = itemService.validate(reqOpenAssemble.jsonBody())
    fun validate(reqJoinAssemble: ReqJoinAssemble) = itemService.validateJoin(reqJoinAssemble.jsonBody())
    fun binfo(reqAssembleInfo: ReqAssembleInfo) = itemService.binfo(reqAssembleInfo.jsonBody())

    /**
     * This overload posts a whole ReqAdd as JSON, while the two-id add below passes
     * sellerProductId and sellerPositionsId as separate arguments.
     */
    fun add(reqAdd: ReqAdd) = appService.add(reqAdd.jsonBody())
    fun findsellerprouductbyid(id: Long, address: String, sellerPositionsId: Long?)
    : Flowable<ApiResponse<ItemDetailEntity>> = itemService.findsellerprouductbyid(id,address, sellerPositionsId)

    /**
     * Adds buyerUserId, activeId and goodsType to the plain lookup; nullable values pass through
     * and goodsType is null unless given.
     */
    fun findsellerprouductbyidv2(id: Long, address: String, sellerPositionsId: Long?,
                                 buyerUserId: Long?, activeId: Long?,
                                 goodsType: Int? = null
    ): Flowable<ApiResponse<ItemDetailEntity>> = itemService.findsellerprouductbyidv2(id,address, sellerPositionsId, buyerUserId, activeId, goodsType)

    fun count(cartType: Int):Flowable<ApiResponse<Int>> = appService.count(cartType)

    fun getcheckiventorynum(sellerProductId: Long, sellerPositionsId: Long, activeId: Long?, goodsType: Int? = null)
            = appService.getcheckiventorynum(sellerProductId, sellerPositionsId, activeId, goodsType)

    fun checkbuynow(sellerProductId: Long, sellerPositionsId: Long, num: Int) = appService.checkbuynow(sellerProductId, sellerPositionsId, num)
    fun add(sellerProductId: Long, sellerPositionsId: Long) = appService.add(sellerProductId, sellerPositionsId)

    fun findproductbymsgid(reqDiscount: ReqDiscount) = itemService.findproductbymsgid(reqDiscount.jsonBody())
    /**
     * channelTypeEnum is always 2 here, so callers cannot choose the channel.
     */
    fun saveinquirybysellerproductid(sellerProductId: Long) = appService.saveinquirybysellerproductid(sellerProductId, channelTypeEnum = 2)
    /**
     * activeType is fixed at 1; only the target, the referred id and the optional activeId come
     * from the caller.
     */
    fun active(targetUserId: Long,
               referId: Long,
               activeId: Long?) =
            appService.active(targetUserId = targetUserId, activeType = 1, referId = referId, activeId = activeId)

    fun savereminder(reqSaveReminder: ReqSaveReminder
    ) = itemService.savereminder(reqSaveReminder.jsonBody())
    /**
     * Page size is fixed at 20; the caller sets only the page, starting at 1, and a nullable
     * keyword.
     */
    fun findtimendpromotionbyid(timendPromotionId: Long, keyword: String?, currentPage: Int = 1
    ) = itemService.findtimendpromotionbyid(timendPromotionId,keyword,20,currentPage)
    fun findproductbymsgidV2(reqFindProductByMsgId: ReqFindProductByMsgId
    ) = itemService.findproductbymsgidV2(reqFindProductByMsgId.jsonBody())

    fun settlecheck(reqLoadOrder: ReqLoadOrder) = appService.settlecheck(reqLoadOrder.jsonBody())
    fun manualGet(couponId: Long) = appService.manualGet(couponId)
}
