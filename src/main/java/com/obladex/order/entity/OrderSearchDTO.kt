package com.obladex.order.entity

import java.io.Serializable

/**
 * The order search's filters, handed from the search screen to its result screen (Bundle "object").
 * Times are epoch milliseconds as text, null when no range is set.
 */
data class OrderSearchDTO(
    var status: Int = 0,
    var statusName: String? = null,
    var orderCode: String? = null,
    var sellerName: String? = null,
    var keywords: String? = null,
    var startTime: String? = null,
    var endTime: String? = null
) : Serializable
