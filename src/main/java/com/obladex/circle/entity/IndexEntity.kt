/*
 * Carries page info plus shop and user profile fields, all nullable and null by default.
 */
package com.obladex.circle.entity

data class IndexEntity(

	var pageInfo: PageInfo? = null,
	var shopId: Long? = null,
	var userNickname: String? = null,
	var headImgurl: String? = null,
	var userCompanyName: String? = null,
	var nc: String? = null

)
