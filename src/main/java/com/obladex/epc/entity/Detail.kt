/*
 * Parts basket line linked by partsBasketId, with kps fields, price and picture fields.
 */
package com.obladex.epc.entity

data class Detail(
	var id: Long?,
	var partsBasketId: Long?,
	var kpsName: String?,
	var kpsCode: String?,
	var perUseNum: Int?,
	var price: Double?,
	var picPath: String?,
	var picNum: String?,
	var picSequence: String?,
	var type: Int?
)
