/*
 * Serializable holder of a seller's product, with its brand id, brand code, OEM text and brand
 * details.
 */
package com.obladex.seller.enquiry.entity

import java.io.Serializable

data class SellerProductInfo(
 var id : Long? = null ,
 var name : String ? = null ,
 var brandId : Long ? = null ,
 var brandSn : String ? = null ,
 var oems : String ? = null ,
 var brandInfo : BrandInfo ? = null
) : Serializable
