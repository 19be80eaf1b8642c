/*
 * Holds one optional freeze remark string; null when it is absent.
 */
package com.obladex.main.entity

data class GenerateEntity(
    var freezeRemark: String? = null
)
