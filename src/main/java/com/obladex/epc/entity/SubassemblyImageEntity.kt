package com.obladex.epc.entity

import java.io.Serializable

/**
 *
 * @Description:     子配件的图片
 */
data class SubassemblyImageEntity(
    var  picPath: String?,
    var imageUrl: String?,
    var picNum: String?,
    var picName: String?
): Serializable {
}
