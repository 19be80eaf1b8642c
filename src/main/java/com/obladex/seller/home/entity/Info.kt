/*
 * A value and its description, both optional strings, used for home index summaries.
 */
package com.obladex.seller.home.entity

data class Info(
    var value: String? = null, // 值
    var desc: String? = null, // 描述
)
