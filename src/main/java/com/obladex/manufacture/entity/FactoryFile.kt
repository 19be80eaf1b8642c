/*
 * Describes one file attached to a factory and is Serializable, so it can be passed as a whole
 * object. type holds one of the TYPE_* category codes, which FactoryData and FactoryDetail filter
 * on to find pictures and honor certificates. fileType separately holds FILE_TYPE_PICTURE or
 * FILE_TYPE_VIDEO.
 */
package com.obladex.manufacture.entity

import java.io.Serializable

class FactoryFile : FactoryBaseFile(),Serializable{
    companion object {
        /**
         * 荣誉证书 type=1
         */
        const val TYPE_HONOR = 1

        /**
         * 厂家视频 type=2
         */
        const val TYPE_TALK_VIDEO = 2

        /**
         * 产品视频 type = 3
         */
        const val TYPE_PRODUCT_VIDEO = 3

        /**
         * 厂家图册 type = 4
         */
        const val TYPE_PICTURE = 4

        /**
         * 图片/视频(1图片 2视频)
         */
        const val FILE_TYPE_PICTURE = 1
        const val FILE_TYPE_VIDEO = 2
    }

    /**
     * This field is compared against the TYPE_* constants, and a null value matches none of them.
     */
    var type:Int? = null

    var fileType: Int? = null

    /**
     * 云服务器图片/视频地址
     */
    var fileUrl: String? = null

    /**
     * 图片名称
     */
    var fileName: String? = null

    /**
     * 图片排序
     */
    var sort: Int? = null

    /**
     * 封面图片
     */
    var coverImg:String? = null
}
