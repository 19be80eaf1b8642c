package com.obladex.base.entity

/**
 * @param sellerUserId 卖家用户ID
 * @param cartType           2:单买，3：组合购
 *
 */

class ReqAddList(
    var sellerUserId: Long? = null,
    var cartAddFormList: List<CartAddForm>? = null,
    var cartType: Int = 2
)
