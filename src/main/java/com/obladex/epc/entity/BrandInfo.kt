/*
 * Brand record with ids, name, firstSpell, logo and integer isSupportEpc.
 */
package com.obladex.epc.entity

data class BrandInfo(
	var id: Long?,
	var brandId: Long?,
	var brandName: String?,
	var firstSpell: String?,
	var logo: String?,
	var isSupportEpc: Int?
)
