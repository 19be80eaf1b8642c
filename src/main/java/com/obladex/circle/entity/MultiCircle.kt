package com.obladex.circle.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class MultiCircle : MultiItemEntity {
    var spanSize: Int? = null
    var createBy: Long? = null
    var userNickname: String? = null
    var headImgurl: String? = null
    var userCompanyName: String? = null
    var zanNum: Int? = null
    var isZan: Int? = null
    var createTimeStr: String? = null
    var id: Long? = null
    //置顶
    var isTop: Int? = null
    //	内容 发布的内容
    var content: String? = null
    //图片
    var images: String? = null
    var commentNum: Int? = null
    //主图
    var mainPicture: String? = null
    var title: String? = null
    var blogType: Int? = null
    var rBrowseNum: String? = null
    var img: String? = null
    var position: Int=0
    var imgList: List<String>? = null

    //扩展折叠 默认折叠
    var infoExpendState: Boolean = false


    /**
     * The raw value, so callers can tell an unset type from 0; its JVM getter is getItemType_2, as
     * getItemType is the adapter's.
     */
    @get:JvmName("getItemType_2")
    var itemType: Int? = null


    /**
     * An unset item type reads as 0, which no TYPE_ constant uses.
     */
    override fun getItemType(): Int {
        return if (itemType != null) itemType!! else 0
    }

    /**
     * These are mutable vars, and the values are not contiguous: TYPE_IMG_6 is 10.
     */
    companion object {
        var TYPE_HEAD = 1
        var TYPE_TEXT= 2
        var TYPE_IMG_1 = 3
        var TYPE_IMG_2 = 4
        var TYPE_IMG_3 = 5
        var TYPE_IMG_4 = 6
        var TYPE_IMG_6 = 10
        var TYPE_BOTTOM = 7
        var TYPE_HAVE_IMG = 8

    }
}
