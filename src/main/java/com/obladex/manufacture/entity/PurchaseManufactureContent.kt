/*
 * Holds one negotiation record on a purchase demand: its status, timestamps, the nested demand, an
 * operation log and contact-step flags.
 */
package com.obladex.manufacture.entity

class PurchaseManufactureContent {
    /**
     * 对接下Id
     */
    var id: Long? = null

    /**
     * 需求编码
     */
    var demandCode: String? = null

    /**
     * 需求Id
     */
    var demandId: Long? = null

    /**
     * 接单状况
     */
    var negotiateStatus: Int? = null

    var createTime: Long? = null

    /**
     * Nests the full demand, so its time formatting and count helpers can be used from this
     * record.
     */
    var demandOrderResult: PurchaseContent? = null

    /**
     * 操作日志
     */
    var logList: List<ConnectLog>? = null

    /**
     * 是否获取过联系方式
     */
    var isGetPhone: Int? = null

    /**
     * 是否发送过添加电子名片
     */
    var isSendCard: Int? = null

    /**
     * 接单时间
     */
    var takingOrderTime: Long? = null

}
