package com.obladex.base.entity

import java.io.Serializable

/**
 * 车架号/车型信息, cached under "epc_dto" for the inquiry and EPC screens
 */
data class EpcDTO(
    var vin: String? = null,
    var car: String? = null, //车型名称
    var title: String? = null,
    var epcEntity: EpcEntity? = null
) : Serializable
