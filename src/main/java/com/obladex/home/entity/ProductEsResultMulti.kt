/*
 * Holds one product search result as a mutable record that a multi-type list adapter can show,
 * since it implements MultiItemEntity. Every product field is nullable, except the quantity
 * counters and the selection flag, so values that were never set stay null. The view type comes
 * only from type, which callers set to TYPE_LIST or TYPE_NORMAL.
 */
package com.obladex.home.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.obladex.base.entity.Coupon
import com.obladex.base.entity.FullGiveInfoTagContent
import com.obladex.base.entity.ServiceList

class ProductEsResultMulti : MultiItemEntity {
    companion object {
        /**
         * These are var rather than const, so any code that reassigns them changes the values that
         * type is compared against everywhere.
         */
        var TYPE_LIST = 1
        var TYPE_NORMAL = 2
    }

    /**
     * Starts at 0, which matches neither TYPE_LIST (1) nor TYPE_NORMAL (2) until a caller assigns
     * it.
     */
    var type = 0
    var activeId: Long? = null

    var sellerUserId: Long? = null

    /**
     * 活动开始时间
     */
    var promotionStartTime: Long? = null

    /**
     * 活动结束时间
     */
    var promotionEndTime: Long? = null

    /**
     * 活动状态
     */
    var activeStatus: Int? = null

    /**
     * 优惠券
     */
    var coupons: List<Coupon>? = null


    /**
     * 用户id
     */
    var userId: Long? = null

    var storeName: String? = null


    var id: Long? = null


    var name: String? = null
    var storeType: Int? = null
    var isRebate: Int? = null
    var rebateGroupId: Long? = null


    var mySeriesId: Long? = null

    /**
     * 是否是自营
     */
    var isProprietary: Int? = null

    /**
     * 图片
     */

    var image: String? = null

    /**
     * 自定义名称
     */
    var customSpecifications: String? = null

    /**
     * 商品价格
     */
    var price: Double? = null

    /**
     * 原价
     */
    var originalPrice: Double? = null

    /**
     * 匹配车型
     */
    var carNames: List<String>? = null

    /**
     * 匹配的车型的第一个
     */
    var oneCarName: String? = null


    /**
     * 数量
     */
    var num: Int = 1

    /**
     * Starts at 1 like num but is a separate field, so changing one leaves the other unchanged.
     */
    var tempNum: Int = 1

    /**
     * 是否是税票
     */
    var isTax: Int? = null

    /**
     * 店铺logo
     */
    var storeLogo: String? = null


    var firstCoupon: String? = null

    var peopleCoupon: String? = null

    /**
     * 最小起批量
     */
    var leastNum: Int? = null

    /**
     * 限购数量
     */
    var limit: Int? = null

    var userMinNum: Int? = null

    var userMaxNum: Int? = null
    var realPrice: Double? = null

    /**
     * 品牌名字
     */
    var brandName: String? = null
    var brandSn: String? = null

    var oems: String? = null
    var replaceOemsList: List<String>? = null
    var replaceBrandSnList: String? = null

    var qualityNameList: List<String>? = null

    var positionsId: Long? = null
    var positionsName: String? = null
    var positionsList: List<PositionEntity>? = null


    var isErp: Int? = null


    /**
     * 是否有库存
     */
    var isStock: Int? = null

    /**
     * 是否到货
     */
    var isArrival: Int? = null

    var serviceList: List<ServiceList>? = null

    var productTypeEnum: Int? = null


    /**
     * 品牌
     */
    var brandNameList: List<SelfBrandName>? = null

    var assembleId: Long? = null

    var baoYouAmount: Double? = null


    /**
     * 全赠
     */
    var fullGiveInfo: FullGiveInfoTagContent? = null

    /**
     * Defaults to false and has no effect on the item type.
     */
    var selected = false

    /**
     * Reads type at call time, so it returns whatever value type holds when the adapter asks.
     */
    override fun getItemType(): Int = type
}
