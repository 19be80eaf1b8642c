/*
 * One named entry that keeps separate image references for PC and app.
 */
package com.obladex.base.entity

data class StoreSelfCarArriveBodyEntity(
    var id: Long?,
    var proprietaryId: Long?,
    var floorId: Long?,
    var name: String?,
    var image: String?, //pc 图片
    var appImage: String? //app图片
)
