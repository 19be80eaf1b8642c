package com.obladex.base.utils

object PriceUtils {

    /**
     * 价格显示: an all-zero decimal part is dropped, "12.00" gives "12"; "12.50" stays "12.50".
     */
    @JvmStatic
    fun priceFormat(price: String): String {
        val dot = price.indexOf('.')
        if (dot < 0) return price
        return if (price.substring(dot + 1).all { it == '0' }) price.substring(0, dot) else price
    }
}
