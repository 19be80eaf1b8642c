/*
 * Negotiation order for a demand, with seller details and connection logs.
 */
package com.obladex.manufacture.entity

class NegotiateOrder(
    var id: Long? = null,
    var demandId: Long? = null,
    var negotiateStatus: Int? = null
    , var createTime: Long? = null,
    var takingOrderTime: Long? = null,
    var sellerId: Long? = null,
    var sellerName: String? = null,
    var logList: List<ConnectLog>? = null
) {
    /**
     * Not a constructor parameter, so each instance starts false.
     */
    var expend = false;
}
