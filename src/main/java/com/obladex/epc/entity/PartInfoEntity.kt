/*
 * Carries one part's catalog fields, mostly as strings, and can be observed by data binding and
 * serialized.
 */
package com.obladex.epc.entity

import androidx.databinding.BaseObservable
import java.io.Serializable

data class PartInfoEntity(
    var id: String?,
    var picPath: String?,
    var perUseNum: String?,
    var picSequence: String?,
    var kpsCode: String?,
    var price: String?,
    var picNum: String?,
    var kpsName: String?,
    var picName: String?,
    var minPrice: Double? = null,
    var productNum: Int? = null,
    var selected: Boolean = false
) : BaseObservable(), Serializable
