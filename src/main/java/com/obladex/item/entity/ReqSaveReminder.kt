package com.obladex.item.entity

/**
 * {id: , activeId: , sellerPositionsId:}
 */
data class ReqSaveReminder(
    var id: Long? = null,
    var activeId: Long? = null,
    //货表id
    var sellerPositionsId: Long? = null
)
