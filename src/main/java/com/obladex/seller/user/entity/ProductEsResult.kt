/*
 * Holds one product record from a search result, built from JSON by Gson, which matches keys to
 * fields through the SerializedName names or, where none is given, the field name itself. Every
 * field is nullable, so a key missing from the JSON leaves that field null and callers must
 * null-check before use.
 */
package com.obladex.seller.user.entity

import com.google.gson.annotations.SerializedName

/**
 * Yes/no flags such as isStock, isTax and isArrival arrive as Int codes rather than Boolean. The
 * promotion fields from activeId onward default to null, so Kotlin code can build a product
 * without promotion data by leaving them out.
 */
data class ProductEsResult(
    @SerializedName("brandName")
    var brandName: String?,
    @SerializedName("brandSn")
    var brandSn: String?,
    @SerializedName("carNames")
    var carNames: List<String?>?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("image")
    var image: String?,
    @SerializedName("isStock")
    var isStock: Int?,                  //是否显示库存 0不显示，1显示
    @SerializedName("isTax")
    var isTax: Int?,                    //是否展示含税价 0否，1是
    @SerializedName("name")
    var name: String?,
    @SerializedName("oems")
    var oems: String?,
    @SerializedName("positionsId")
    var positionsId: Long?,
    @SerializedName("positionsList")
    var positionsList: Any?,
    @SerializedName("positionsName")
    var positionsName: String?,
    @SerializedName("positionsNum")
    var positionsNum: List<String?>?,
    @SerializedName("price")
    var price: Double?,
    @SerializedName("replaceBrandSnList")
    var replaceBrandSnList: List<String?>?,
    @SerializedName("replaceOemsList")
    var replaceOemsList: List<String?>?,
    @SerializedName("servicelList")
    var servicelList: List<Servicel>?,
    @SerializedName("storeName")
    var storeName: String?,
    var storeLogo: String?,
    var isArrival: Int?,                //是否可以加入备货 0否 1可以 零件可备货 或者 有门店在运营
    var originalPrice: Double?,
    var activeId: Long? = null,         // 活动id，有活动时返回
    var leastNum: Int? = null,          // 起订量
    var startTime: Long? = null,        // 促销开始时间
    var limit: Int? = null,             // 促销上限件数
    var haveSoldRate: Double? = null,   // 已售完百分比
    var activeStatus: Int? = null,      // 活动状态，0即将开始 1已开始 2 已结束
    var promotionStartTime: Long? = null,   //促销开始时间
    var promotionEndTime: Long? = null, //促销结束时间

)
