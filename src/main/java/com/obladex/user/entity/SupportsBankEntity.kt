/*
 * Groups supported bank cards into two Serializable lists of CardInfo.
 */
package com.obladex.user.entity

import java.io.Serializable
import java.util.ArrayList

data class SupportsBankEntity(
    var xyklist: ArrayList<CardInfo>? = null,
    var jjklist: ArrayList<CardInfo>? = null
)
    : Serializable
