package com.obladex.item.entity

import com.google.gson.annotations.JsonAdapter
import com.obladex.base.IntTypeAdapter
import com.obladex.base.entity.FullGiveInfoTagContent
import com.obladex.base.entity.ServiceTag

/**
 * Has a no-arg constructor, so Gson runs these initializers and any key missing from the JSON
 * keeps its default: null, or 0 for num and isEndDay.
 */
class ProductEsResult {
    var id: Long? = null
    var num = 0
    var limit: Int? = null//限购
    var brandSn: String? = null//品牌编号
    var brandName: String? = null//品牌
    var oems: String? = null//配件编号
    var name: String? = null//商品名称
    var image: String? = null//商品图片
    var activeId: Long? = null//活动id
    var leastNum: Int? = null//最小采购量
    var userMaxNum: Int? = null//用户最大购买量
    var userMinNum: Int? = null//用户最小购买量
    var productMinNum: Int? = null//商铺最小采购量
    var carNames: List<String>? = null //车辆列表
    var storeName: String? = null //服务提供商名称
    var price: Double? = null//商品价格
    var originalPrice: Double? = null//商品原价
    var assembleId: Long? = null//拼团id
    var fullGiveInfo: FullGiveInfoTagContent? = null
    var servicelList: List<ServiceTag>? = null//服务标签
    var promotionStartTime: Long? = null//活动开始时间()
    var promotionEndTime: Long? = null//活动结束时间
    var positionsId: Long? = null//仓位id
    var positionsName: String? = null//货源地
    var positionsList: List<PositionEntity>? = null//货源地
    var isStock: Int? = null//1是默认发货，0无有货
    var isArrival: Int? = null
    var resultPrice: Double? = null//商品指定用户组或指定车型后的最终售价(实时)
    var activeStatus: Int? = null//绑定配件是否有活动使用的字段，0表示没有活动单也没有拼团活动，1.秒杀活动，2.拼团活动，3.大家砍，4.帮我砍
    var peopleCoupon: String? = null
    var firstCoupon: String? = null
    var storeType: Int? = null//订单类型
    var coupons: List<Coupon>? = null
    var isTax: Int? = null//是否含税 1是、0否'
    var isRebate: Int? = null//是否返利(1是、0否)
    var rebateGroupId: Long? = null// 返利分组标识，标识相同则一起返利
    var startTime: Long? = null//开始时间
    var baoYouAmount: Double? = null//包邮额度
    var haveSoldRate: Double? = null
    var replaceOemsList: List<String>? = null  // 替换oem列表
    var replaceBrandSnList: List<String>? = null  // 替换brandSn列表'
    /**
     * Declared val, so Kotlin code can only read it; 0 stands until deserialization writes the
     * field.
     */
    val isEndDay: Int? = 0//是否是预售倒计时超过24小时得：0，24小时内：1，（预售配件）
    /**
     * Gson reads this field through IntTypeAdapter instead of its default Int handling; the
     * annotation only applies while it sits on this property.
     */
    @JsonAdapter(IntTypeAdapter::class)//1是否专利 施工产品 1是，0否(商品搜索)
    var isProprietary: Int? = null//1是否专利 施工产品 1是，0否(商品搜索)
}
