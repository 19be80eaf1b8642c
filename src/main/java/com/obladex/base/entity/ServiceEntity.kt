/*
 * Holds one service entry's id, tag, title and count.
 */
package com.obladex.base.entity

data class ServiceEntity(var id:Int, var tag:Int, var title:String, var count: Int = 0) {

    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var imgUrl = "" // 图片

}
