/*
 * Wraps one nullable id for a validation request; it is null by default.
 */
package com.obladex.base.entity

data class ReqValidateShareInfo(var bpellgroupInfoId: Long? = null) // 帮拼团详情ID
