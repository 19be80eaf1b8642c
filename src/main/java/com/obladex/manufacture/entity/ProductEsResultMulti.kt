/*
 * Models one product search result as a row in a multi-type list. getItemType hands the type field
 * to the list adapter, which chooses the row layout from it. The other nullable fields carry
 * product, store, pricing, stock, promotion and coupon data.
 */
package com.obladex.manufacture.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.obladex.base.entity.Coupon
import com.obladex.base.entity.FullGiveInfoTagContent
import com.obladex.base.entity.ServiceList

class ProductEsResultMulti : MultiItemEntity {
    companion object {
        /**
         * Declared var rather than const, so any code can reassign these row-type codes at
         * runtime.
         */
        var TYPE_LIST = 1
        var TYPE_NORMAL = 2
    }

    /**
     * Defaults to 0, which matches neither TYPE_LIST nor TYPE_NORMAL, so a row keeps no listed
     * type until the caller sets one.
     */
    var type: Int = 0
    override fun getItemType(): Int = type

    var id: Long? = null
    var selected: Boolean = false
    var sellerUserId: Long? = null
    var userId: Long? = null
    var name: String? = null
    var image: String? = null
    var brandName: String? = null
    var brandSn: String? = null
    var oems: String? = null
    var storeName: String? = null
    var storeLogo: String? = null
    var positionsName: String? = null
    var oneCarName: String? = null
    var replaceBrandSnList: String? = null
    var positionsId: Long? = null
    var price: Double? = null
    var realPrice: Double? = null
    var originalPrice: Double? = null
    var isTax: Int? = null
    var isStock: Int? = null
    var isArrival: Int? = null
    var baoYouAmount: Double? = null
    var fullGiveInfo: FullGiveInfoTagContent? = null
    var carNames: List<String>? = null
    var qualityNameList: List<String>? = null
    var replaceOemsList: List<String>? = null
    var serviceList: List<ServiceList>? = null
    var brandNameList: List<BrandName>? = null
    var storeType: Int? = null
    var activeId: Long? = null
    var isProprietary: Int? = null
    var rebateGroupId: Long? = null
    var isRebate: Int? = null
    var leastNum: Int? = null // 最小起购量
    /**
     * Both quantities start at 1 rather than null. leastNum and the userMinNum and userMaxNum
     * limits stay null when absent, so callers must handle null for those before comparing them
     * with num.
     */
    var num: Int = 1
    var tempNum: Int = 1
    var limit: Int? = null
    var activeStatus: Int? = null
    var promotionStartTime: Long? = null
    var promotionEndTime: Long? = null
    var userMinNum: Int? = null
    var userMaxNum: Int? = null
    var productTypeEnum: Int? = null
    var customSpecifications: String? = null
    var peopleCoupon: String? = null
    var firstCoupon: String? = null
    var isErp: Int? = null
    var assembleId: Long? = null
    var mySeriesId: Long? = null
    var coupons: List<Coupon>? = null
    var positionsList: List<PositionEntity>? = null
}
