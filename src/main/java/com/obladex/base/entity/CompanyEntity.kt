/*
 * Wraps a Company with its audit status, the remark given when that audit fails, and an Int flag
 * for whether the company may be modified.
 */
package com.obladex.base.entity

import com.google.gson.annotations.SerializedName

data class CompanyEntity(
        @SerializedName("auditStatusEnum")var auditStatusEnum: Int?,//审核状态
        @SerializedName("checkRemark")var checkRemark: String?,//审核失败原因
        @SerializedName("company")var company: Company?,
        @SerializedName("isModify")var isModify: Int?,//是否可修改


        )
