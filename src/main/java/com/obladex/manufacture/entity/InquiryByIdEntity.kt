/*
 * Holds one inquiry looked up by id: vehicle data, filter flags, status and timing codes, plus
 * nested company, creator and line-item detail objects. Every property is nullable and defaults to
 * null, so an instance can be built from a partial payload and filled in later.
 */
package com.obladex.manufacture.entity

import com.obladex.inquiry.entity.InquiryDetailContent

/**
 * Because this is a data class, equality, hashCode and copy cover all constructor properties,
 * including the nested list.
 */
data class InquiryByIdEntity(
    var id: Long? = null,
    var inquiryNo: String? = null,
    var vin: String? = null,
    var carInfo: String? = null,//车辆信息
    var oemBrand: String? = null,
    var seriesName: String? = null,
    var timerModelName: String? = null,
    var carImages: String? = null,
    var inquiryTitles: String? = null,//标题
    var qualityNames: String? = null,
    var skuNum: Int? = null,//询价配件数量
    var addressName: String? = null,
    var isInvoice: Int? = null,//是否有票：1.有票；0.无票；null.均可
    var isAlliance: Int? = null,//是否联盟零件：1.原厂兼容件；0.非联盟件；null.均可
    var statusEnum: Int? = null,//询价状态：0(“审核中”),1(“报价中”),2(“已采纳”),3(“不采纳”),4(“已失效”),5(“草稿”)
    var createTime: Long? = null,
    var offerEndTime: Long? = null,
    var systemTypeEnum: Int? = null,
    var channelTypeEnum: Int? = null,
    var inquirySourceEnum: Int? = null,
    var inquiryTypeEnum: Int? = null,//询价类型

    var companyInfo: CompanyInfo? = null,
    var createUser: CreateUser? = null,
    var listInquiryDetails: MutableList<InquiryDetailContent> ? = null
) {
    /**
     * Holds the values expected in inquiryTypeEnum; that field is a plain Int, so nothing stops
     * other numbers or null from being stored there.
     */
    object InquiryType {
        const val INQUIRY_POSITIVE: Int = 1//准确询价
        const val INQUIRY_PRODUCT: Int = 2//配件询价
        const val INQUIRY_EMPTY: Int = 3//空单询价
    }
}
