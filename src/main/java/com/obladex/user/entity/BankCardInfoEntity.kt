/*
 * Holds nullable bank code, name and card type fields, Serializable so it can pass through Java
 * object serialization.
 */
package com.obladex.user.entity

import java.io.Serializable

data class BankCardInfoEntity(
        var bankCode: String? = null,
        var bankName: String? = null,
        var cardTypeStr: String? = null,
        var cardType: String? = null) : Serializable
