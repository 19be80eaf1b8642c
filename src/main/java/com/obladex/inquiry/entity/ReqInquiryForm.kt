/*
 * Holds the paging and filter values for an inquiry list query, starting at page 1 with 20 rows
 * and every filter null.
 */
package com.obladex.inquiry.entity

/**
 * Every property has a default, so a no-argument call builds an unfiltered first-page form.
 */
data class ReqInquiryForm(
    //页面大小
    var pageSize: Int = 20,
    //当前页数
    var currentPage: Int = 1,
    // 配件名称
    var productInfo: String? = null,

    // vin
    var vin: String? = null,

    // 车辆信息
    var carInfo: String? = null,

    //询价编号
    var inquiryNo: String? = null,

    //询价人
    var createInquiryUserName: String? = null,

    //时间
    var startTime: Long? = null,
    
    var endTime: Long? = null,
    //状态
    var statusEnum: Int? = null

)
