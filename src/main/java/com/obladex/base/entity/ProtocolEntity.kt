package com.obladex.base.entity

/**
 * 协议配置实体类
 */
data class ProtocolEntity constructor(
    var title: String?,
    var content: String?
)
