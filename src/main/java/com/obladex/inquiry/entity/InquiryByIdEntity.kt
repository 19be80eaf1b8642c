/*
 * Holds one inquiry record as a mutable data class whose fields are all nullable and default to
 * null, so it can be built empty and filled field by field; enum-like fields are plain Ints, and
 * the nested InquiryType object names the values for inquiryTypeEnum.
 */
package com.obladex.inquiry.entity

/**
 * As a data class, equals and hashCode compare all constructor fields, including the nested
 * objects and list.
 */
data class InquiryByIdEntity(
    var id: Long? = null,
    var inquiryNo: String? = null,
    var vin: String? = null,
    var carInfo: String? = null,
    var oemBrand: String? = null,
    var seriesName: String? = null,
    var timerModelName: String? = null,
    var carImages: String? = null,
    var inquiryTitles: String? = null,
    var qualityNames: String? = null,
    var skuNum: Int? = null,
    var addressName: String? = null,
    var isInvoice: Int? = null,
    var isAlliance: Int? = null,
    var statusEnum: Int? = null,
    var createTime: Long? = null,
    var offerEndTime: Long? = null,
    var systemTypeEnum: Int? = null,
    // 渠道类型
    var channelTypeEnum: Int? = null,
    // 询价单-来源枚举
    var inquirySourceEnum: Int? = null,
    // 询价单-类型枚举
    var inquiryTypeEnum: Int? = null,
    // 公司信息
    var companyInfo: CompanyInfo? = null,
    var createUser: CreateUser? = null,
    var listInquiryDetails: List<InquiryDetailContent>? = null
) {
    // 询价单-类型枚举
    object InquiryType {
        // 阳性寻配
        const val INQUIRY_POSITIVE = 1

        // 商品询价
        const val INQUIRY_PRODUCT = 2

        /**
         * The field stores a raw Int, so nothing restricts inquiryTypeEnum to 1, 2 or 3.
         */
        const val INQUIRY_EMPTY = 3
    }
}
