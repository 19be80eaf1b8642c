package com.obladex.user.entity

import android.graphics.Bitmap

/**
 * 退回记录详情
 */

data class ReturnedRecordDetail(
    var title: String?=null,
    var content: String?=null,
    var isImage : Int? = null,
    var imgs: MutableList<String>?=null,
    var imgResources: MutableList<Bitmap>? = null
)
