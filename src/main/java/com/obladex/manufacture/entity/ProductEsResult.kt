/*
 * Holds one product search result with its pricing, promotion, stock, storage-position and
 * purchase-limit fields, as properties with no behavior of their own. Most properties are nullable
 * and default to null. The exceptions are num and minBuyerNumber, which are non-null and start at
 * 0, and isEndDay, which starts at 0. Flags are stored as Int codes rather than Booleans.
 * positionsList holds nested PositionEntity records.
 */
package com.obladex.manufacture.entity

import com.google.gson.annotations.JsonAdapter
import com.obladex.base.IntTypeAdapter
import com.obladex.base.entity.FullGiveInfoTagContent
import com.obladex.base.entity.ServiceTag

class ProductEsResult {
    var id: Long? = null // 商品ID
    var userId: Long? = null
    var activeId: Long? = null // 促销活动ID
    var activeStatus: Int? = null // 是否参与活动	0： 不参加，1：参加
    val appLabel: String? = null

    /**
     * Gson reads and writes this field through IntTypeAdapter instead of its default Int handling.
     */
    @JsonAdapter(IntTypeAdapter::class)
    var isProprietary: Int? = null
    var peopleCoupon: String? = null // 我的专属优惠券
    /**
     * Non-null with a default of 0, unlike the nullable limit fields userMaxNum, userMinNum and
     * limit.
     */
    var num: Int = 0 // 当前商品允许最大购买数，用来显示
    var userMaxNum: Int? = null
    /**
     * Declared val, so Kotlin code can read it but not reassign it; the same holds for appLabel,
     * isEndDay and dealersPrice.
     */
    val minBuyerNumber: Int = 0 // 最少起购数量
    var storeType: Int? = null // 商品仓库(配送中心id) 0:普通仓库, 1：期货仓库
    var assembleId: Long? = null // 组合商品 ID
    var sellerUserId: Long? = null // 商家用户ID
    var oems: String? = null
    var brandSn: String? = null

    var servicelList: MutableList<ServiceTag>? = null // 服务标签
    var baoYouAmount: Double? = null // 包邮金额限制
    var replaceOemsList:MutableList<String>? = null
    var replaceBrandSnList:MutableList<String>? = null

    var fullGiveInfo:FullGiveInfoTagContent? = null // 赠送接口 解析
    var firstCoupon: String? = null
    var carNames: MutableList<String>? = null

    var startTime: Long? = null
    // 活动开始时间
    var promotionStartTime: Long? = null
    // 活动结束时间
    var promotionEndTime: Long? = null
    // 当前商品在工厂是否有货。 1:有，0：无
    var isStock:Int? = null
    // 上架商品实现发货：1仅供实现；0上架商品可以发实现
    var isArrival:Int? = null
    // 上架商品实现发货时所在的货位
    var positionsId:Long? = null
    // 实现信息
    var positionsName:String? = null

    // 零件所在的所有货位信息
    var positionsList:MutableList<PositionEntity>? = null
    val isEndDay:Int? = 0 // 尾货标识 1:尾货，0：非尾货
    var price:Double? = null  // 平台价 优惠券
    var originalPrice:Double? = null // 划线价
    val dealersPrice:Double? = null

    var storeName:String? = null

    // 商品图片
    var image:String? = null
    var name: String? = null // 商品名称
    // 商品是否包税	0：否 1： 是
    var isTax: Int? = null // 包税

    var resultPrice:Double? = null // 最终用来结算的显示价格

    var userMinNum: Int? = null // 最低起购数量
    var rebateGroupId: Long? = null // 返点ID
    var isRebate:Int? = null
    var haveSoldRate: Double? = null // 销量
    var brandName: String? = null // 配件品牌名称
    var companyName: String? = null

    var productMinNum: Int? = null

    // 商品最小库存限制
    var leastNum: Int? = null // 最小限制
    var limit: Int? = null // 最大限制

}
