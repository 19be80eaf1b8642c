/*
 * Gson-mapped snapshot of a seller's store setup: logo templates, account types, store and bank
 * details, modification and audit state, and invoice options with tax rate.
 */
package com.obladex.base.entity

import com.google.gson.annotations.SerializedName

/**
 * The first two lists allow null elements, so readers must skip null entries.
 */
data class SellStateEntity(
    @SerializedName("logoTemplateList")
    var logoTemplateList: List<LogoTemplate?>? = null,
    @SerializedName("accountTypes")
    var accountTypes: List<AccountType?>? = null,
    @SerializedName("store")
    var store: Store? = null,
    @SerializedName("bank")
    var bank: Bank? = null,
    // 是否修改
    @SerializedName("isModify")
    var isModify: String? = null,
    @SerializedName("auditStatusEnum")
    var auditStatusEnum: Int? = null,
    @SerializedName("checkRemark")
    var checkRemark: String? = null,
    var invoiceType: List<InvoiceType>? = null,
    var supportInvoiceType: List<SupportInvoice>? = null, // 支持的发票类型
    var taxRate: Int? = null,
    var invoice: Invoice? = null
)
