/*
 * One membership card level item: id, tag, title, count, image.
 */
package com.obladex.base.entity

/***************
 * 会员卡 等级item
 */
data class MyCardEntity(
    var id: Int,
    var tag: Int,
    var title: String,
    var count: String = "0"
){
    /**
     * This is declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var imgUrl:String=""
}
