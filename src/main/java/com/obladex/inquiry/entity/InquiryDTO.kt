package com.obladex.inquiry.entity

import com.obladex.base.entity.EpcEntity

import java.io.Serializable

/**
 * 互询传参entity
 */
data class InquiryDTO(
    var vin:String?=null,
    var car:String?=null,
    var title:String?=null,
    var epcEntity: EpcEntity?=null
):Serializable
