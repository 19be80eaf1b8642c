package com.obladex.base.utils

/**
 * 倒计时: holds the seconds left; each startCount() takes one second off and returns the text.
 *
 * type 0: "1天2时3分4秒", leading zero units left out, "0秒" at the end
 * type 1: "1天2:3:4", the day left out when 0, "0" at the end
 * TYPE_DDHHMMSS: always "1天2时3分4秒", "0天0时0分0秒" at the end
 */
class CountDownUtils {

    companion object {
        private const val TYPE_DHMS = 0
        private const val TYPE_HMS = 1
        const val TYPE_DDHHMMSS = 2
    }

    private var type = TYPE_DHMS
    private var second = 0L

    fun initData(type: Int, second: Long) {
        this.type = type
        this.second = if (second > 0) second else 0
    }

    fun startCount(): String {
        if (second > 0) second--
        val day = second / 86400
        val hour = second % 86400 / 3600
        val minute = second % 3600 / 60
        val sec = second % 60
        return when (type) {
            TYPE_HMS -> when {
                second == 0L -> "0"
                day > 0 -> "${day}天$hour:$minute:$sec"
                else -> "$hour:$minute:$sec"
            }
            TYPE_DDHHMMSS -> "${day}天${hour}时${minute}分${sec}秒"
            else -> when {
                day > 0 -> "${day}天${hour}时${minute}分${sec}秒"
                hour > 0 -> "${hour}时${minute}分${sec}秒"
                minute > 0 -> "${minute}分${sec}秒"
                else -> "${sec}秒"
            }
        }
    }
}
