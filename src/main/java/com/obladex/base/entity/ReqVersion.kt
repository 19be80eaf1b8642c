package com.obladex.base.entity

/**
 * Version request where app type defaults to 1 and version number starts unset.
 */
data class ReqVersion(
    var appType: Int = 1,
    var phoneType: String = "APP_ANDROID", // 机型类型
    var versionNumber: String? = null // String 版本号
)
