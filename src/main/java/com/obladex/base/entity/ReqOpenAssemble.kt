/*
 * Request data for starting a group purchase; every field defaults to null.
 */
package com.obladex.base.entity

data class ReqOpenAssemble (
    //拼团活动id
    var spellgroupPromotionId:Long? = null,
    //发起拼团的商品id
    var productId:Long? = null,

    //用户可购买数量
    var userInputStock:Int? = null,

    var sellerPositionsIds:List<Long>? = null
    )
