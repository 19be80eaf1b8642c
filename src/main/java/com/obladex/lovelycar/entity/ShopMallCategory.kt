/*
 * Serializable shop category record with ids, update time, picture, name and a selection flag.
 */
package com.obladex.lovelycar.entity

import java.io.Serializable

/**
 * selected defaults to false when omitted.
 */
data class ShopMallCategory(
    /**id*/
    var id : Long,
    /**修改时间*/
    var updateTime : String,
    /**类id*/
    var categoryId : Long,
    /**图片地址*/
    var picture : String,
    /**分类名*/
    var name : String,
    var selected : Boolean = false
):Serializable
