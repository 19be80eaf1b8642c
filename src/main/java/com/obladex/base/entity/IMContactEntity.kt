/*
 * Holds one IM contact's profile, remark, business and online-status fields; all fields except the
 * four online-status ones are nullable and default to null, so an instance can be filled in
 * piecemeal.
 */
package com.obladex.base.entity

/**
 * Equality, hashCode and copy cover every constructor property, and all but appLabel are var. The
 * online flags default to 0, but isOnline is the String "0" rather than an Int.
 */
data class IMContactEntity(
    var id: Long? = null,
    var userId: Long? = null,
    var portraitUri: String? = null,
    var name: String? = null,
    var phone: String? = null,
    var remarkName: String? = null,
    var companyName: String? = null,
    var storeName: String? = null,
    var remarkNameLetter: String? = null,
    var isTop: Int? = null, //是否置顶
    var scopeOfBusiness: String? = null,//经营范围
    var createTime: Long? = null,//创建时间
    var updateTime: Long? = null,//更新时间
    var isSeller: Int? = null,//是否是卖家（云仓卖家用3表示）
    var isCompany: Int? = null,//是否是公司（1公司，2个人）
    var userType: Int? = null,//用户类型（0普通用户， 1卖家，2 买家，3卖家店铺，4云仓卖家已通过）
    var imShowName: String? = null, //IM中显示的真实名称
    var isOnlineIos: Int = 0,
    var isOnlineAndroid: Int = 0,
    var isOnlineWebsocket: Int = 0,
    var isOnline: String = "0",
    val appLabel : String? = null

)
