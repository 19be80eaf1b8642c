package com.obladex.base.entity

import java.io.Serializable

/**
 * 包邮信息
 */
data class BaoYouInfoContent(
    var id: Long?,
    var userId: Long?,
    var baoYou: Int?,
    var amount: Int?,
    var startTime: Long?,/*开始时间*/
    var endTime: Long? /*结束时间*/
) : Serializable
