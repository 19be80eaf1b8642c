/*
 * Holds one part line of an inquiry basket: identifiers, remark, product data, image and voice
 * references, quoted price and a quantity that starts at 1. Serializable lets a whole item travel
 * as one object, while fields marked @Expose with both flags false are kept out of Gson JSON
 * wherever Gson filters by @Expose.
 */
package com.obladex.base.entity

import com.google.gson.annotations.Expose
import java.io.Serializable

/**
 * 询价车详情项
 */
class InquiryDetail : Serializable {
    /**
     * 询价车配件id
     */
    var epcPartsBasketDetailId: Long? = null

    /**
     * 配件备注
     */
    var remark: String? = null

    /**
     * 产品编号
     */
    var oem: String? = null

    /**
     * 产品名称
     */
    var productName: String? = null

    /**
     * 产品信息
     */
    var productInfo: String? = null

    /**
     * 图片
     */
    var images: String? = null

    /**
     * 语音
     */
    var voice: String? = null

    /**
     * 语音时间长度
     */
    @Expose(serialize = false, deserialize = false)
    var voiceTime: Int? = null


    /**
     * 询价
     */
    var price: Double? = null

    /**
     * 数量
     */
    var num: Long = 1

    /**
     * 是否为EPC
     */
    @Expose(serialize = false, deserialize = false)
    var isEpc = false         //是否来自EPC/VIN

    /**
     * These catalogue fields, like voiceTime and isEpc, are local-only for Gson but still included
     * by Java serialization, since they are not transient.
     */
    @Expose(serialize = false, deserialize = false)
    var picPath: String? = null //图片路径

    @Expose(serialize = false, deserialize = false)
    var picNum: String? = null //图号

    @Expose(serialize = false, deserialize = false)
    var picSequence: String? = null //序号

    @Expose(serialize = false, deserialize = false)
    var kpsName: String? = null //配件名称

    @Expose(serialize = false, deserialize = false)
    var picName: String? = null //图片名称

    @Expose(serialize = false, deserialize = false)
    var kpsCode: String? = null //配件代码
}
