package com.obladex.epc.entity

import java.io.Serializable

/**
 * 6级目录 result列表
 * @property subAssmeblyName String?
 * @property subAssmeblyId Long?
 */
data class SubAssmeblys(
    var subAssmeblyName: String?,
    var subAssmeblyId: Long?
): Serializable
