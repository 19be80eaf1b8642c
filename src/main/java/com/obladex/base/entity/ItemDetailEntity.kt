/*
 * Holds one product's detail data as Gson maps it from JSON, with SerializedName keys on some
 * fields and the property names used for the rest. It extends BaseObservable so data-binding
 * layouts can observe it. Its helper methods turn raw fields into display text: the minimum order
 * quantity gets digit grouping, an empty packing spec or shop address becomes a "--" placeholder,
 * and two flags report whether the year and the minimum order quantity hold a value.
 */
package com.obladex.base.entity

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.text.DecimalFormat

/**
 * Being a data class, equals, hashCode, toString and copy cover every constructor property listed
 * here, including the nested lists and activity-content objects.
 */
data class ItemDetailEntity(
        @SerializedName("aftersaleExplain") var aftersaleExplain: String?,
        var platformAftersaleExplain: String?,
        @SerializedName("brandName") var brandName: String?,
        var remark: String?,
        @SerializedName("brandSn") var brandSn: String?,
        @SerializedName("carList") var carList: List<Car>?,
        @SerializedName("customCar") var customCar: String?,
        @SerializedName("customSpecifications") var customSpecifications: String?,
        @SerializedName("detail") var detail: String?,
        @SerializedName("id") var id: Long?,
        @SerializedName("isCollection") var isCollection: Int?,
        @SerializedName("isTax") var isTax: Int?,
        @SerializedName("name") var name: String?,
        @SerializedName("oems") var oems: String?,
        @SerializedName("positionsList") var positionsList: List<Positions>?,
        @SerializedName("price") var price: Double?,
        var newExclusivePrice: Double?,
        @SerializedName("productTypeEnum") var productTypeEnum: Int?,
        @SerializedName("replaceOemsList") var replaceOemsList: List<String>?,
        @SerializedName("sellerProductImgs") var sellerProductImgs: List<SellerProductImg>?,
        @SerializedName("serviceTagStoreList") var serviceTagStoreList: List<ServiceTagStore>?,
        @SerializedName("shopLogo") var shopLogo: String?,
        @SerializedName("shopName") var shopName: String?,
        @SerializedName("userId") var userId: Long?,
        var transactionTypeEnum: Int?,//促销 1 ,拼团 2 ,秒杀 3,预售 4
        var originalPrice: Double?,//原价
        var storeType: Int?,//店铺类型：1.运营自营、2.运营非自营，3.第三方自营、4.第三方非自营',
        var activeId: Long?,//促销id
        var startTime: Long?,//活动开始时间
        var endTime: Long?,//活动结束时间
        var leastNum: Int?,//预约数量
        var limit: Int?,//0 商品属于常规生产当日发货  1 非常规生产，下单后预约
        var activeStatus: Int?,//0 停止创建，中止活动；1 监测商品是否已有活动，可以创建提交；2 失败 1提交后活动正在被审核；3审核被苑绝，可重新提交审核 4活动正在进行；5活动暂停未到期；6活动已到期；7..商品有活动进行；
        var isReminder: Int?,//1 提醒我，2.提醒                    用戶是否要提醒,0:未点击提醒，1，已经点击提醒
        var purchasedRate:Double?,//販買比例
        var remainingTime:Long?,//距离结束剩余的时间
        var assembleId: Long?,//拼团id
        var assembleEndTime: Long?,//拼团结束时间
        var userMinNum: Int?,//人数
        var userMaxNum: Int?,//团购的最大的件数
        var productMinNum: Int?,//商品最少起批量
        var minBuyNum: Int?,//店铺最少起批量
        var maxBuyNum:Int?,//商户最大的件数
        var newUserCoupon: String?,//新人专享券
        var newMonthOrderCoupon: String?,//当月新订单券
        var isProprietary: Int? = null,//是否为专属：1：是，0：否
        var rebateGroupInfo: RebateContentEntity? = null,//返点活动内容
        var fullGiveInfo: FullGiveInfoContent? = null,//赠品活动内容
        var baoYouInfo: BaoYouInfoContent? = null,//包邮活动内容
        var newExclusiveMaxNum:Int? = null,//新人专享最大购买数量
        val dealersPrice:kotlin.Double? = null,//经销商价格
        val minBuyerNumber:Long = 0L,
        var establishYear: String = "1",
        var packingSpec: String? = null,//包装规格
        var qualityName: String = "--",//质量等级
        var categoryNames: String = "暂无",//品目
        var categoryName: String?,//品目名称
        var categoryId: String?,//品目id
        var moq: Long,
        var appLabel: String? = null,
        var shopAddress: String? = null,// 商铺区域
        var brandLogo:String?= null
) : BaseObservable() {
    fun showYear(): Boolean {
        // establishYear is a non-null String defaulting to "1", so this returns false only when it
        // has been set to an empty string; a blank value such as " " still counts as present.
        return !(establishYear.isNullOrEmpty())
    }

    fun startingAmount():String{
        // The pattern groups digits in threes and shows no decimals, using the default locale's
        // grouping symbol; for example, moq 12345 gives "12,345" where the separator is a comma.
        val dec = DecimalFormat(",###")
        return dec.format(moq)
    }

    fun haveMoq():Boolean{
        // Only an exact 0 reads as having no minimum order quantity, so any negative value still
        // returns true.
        return moq != 0L
    }

    fun pack(): String? {
        // Null and empty both fall back to "--", while whitespace-only text is returned unchanged.
        return if (packingSpec.isNullOrEmpty()) "--" else packingSpec
    }

    fun shopArea(): String? {
        // Follows the same placeholder rule as pack(): "--" for null or empty, otherwise the
        // stored address as is.
        return if (shopAddress.isNullOrEmpty()) "--" else shopAddress
    }

}
