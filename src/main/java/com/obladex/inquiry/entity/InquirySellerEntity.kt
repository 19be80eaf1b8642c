/*
 * Serializable seller id with optional names; selected defaults to false.
 */
package com.obladex.inquiry.entity

import java.io.Serializable

data class InquirySellerEntity(
    var id:Long, var companyName:String?, var storeName: String?, var selected: Boolean = false
): Serializable
