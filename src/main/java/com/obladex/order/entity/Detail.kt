package com.obladex.order.entity

import com.google.gson.annotations.SerializedName
import com.obladex.base.entity.ProductDetails

/**
 *
 * @desc:  订单详情
 *
 */
data class Detail(@SerializedName("actuallyPrice")
                  var actuallyPrice: Double?,
                  @SerializedName("auxiliaryDetail")
                  var auxiliaryDetail: AuxiliaryDetail?,
                  @SerializedName("buyerName")
                  var buyerName: String?,
                  @SerializedName("code")
                  var code: String?,
                  @SerializedName("createTime")
                  var createTime: Long?,
                  @SerializedName("deliverPrice")
                  var deliverPrice: Double?,
                  @SerializedName("deliveryTime")
                  var deliveryTime: Long?,
                  @SerializedName("invoiceResult")
                  var invoiceResult: InvoiceResult?,
                  @SerializedName("orderId")
                  var orderId: Long?,
                  @SerializedName("payTime")
                  var payTime: Long?,
                  @SerializedName("postscript")
                  var postscript: String?,
                  @SerializedName("preferentialResult")
                  var preferentialResult: PreferentialResult?,
                  @SerializedName("productDetailsList")
                  var productDetailsList: List<ProductDetails>?,
                  @SerializedName("receiveTime")
                  var receiveTime: Long?,
                  @SerializedName("sellerId")
                  var sellerId: Long?,
                  @SerializedName("sellerName")
                  var sellerName: String?,
                  @SerializedName("status")
                  var status: Int?,
                  @SerializedName("storeLogo")
                  var storeLogo: String?
)
