/*
 * Serializable pair of nullable bank name and limit, with the limit kept as a string.
 */
package com.obladex.user.entity

import java.io.Serializable

data class CardInfo(var bankName: String? = null,
        var limit: String? = null) : Serializable
