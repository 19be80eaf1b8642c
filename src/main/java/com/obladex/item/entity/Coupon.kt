package com.obladex.item.entity

class Coupon {
    //优惠券ID
    var id: Long? = null
    //类型-（0专属,1满减,2赠品,3优惠）
    var couponType: Int? = null
    //种类-（0普通,1首单,2会员,3指定用户,4营销）
    var couponSpecies: Int? = null
    //	商品最低价格
    var minPrice: Double? = null
    var reducePrice: Double? = null

    /**
     * Gson reads and writes this field directly, bypassing the getter, so serialized JSON keeps
     * the raw text.
     */
    var conditionsDescribe: String? = null
        // Strips the "满" and "元" characters from the description
        // For example, "满100元" returns "100", and null stays null.
        get() = field?.replace("满", "")?.replace("元", "")
}
