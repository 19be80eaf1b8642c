package com.obladex.base.utils

object HideDataUtil {

    /**
     * 隐藏手机号中间四位: "13812345678" gives "138****5678"; shorter text is returned as it is,
     * null as "".
     */
    fun hidePhoneNo(phone: String?): String {
        if (phone == null) return ""
        if (phone.length < 7) return phone
        return phone.substring(0, 3) + "****" + phone.substring(7)
    }
}
