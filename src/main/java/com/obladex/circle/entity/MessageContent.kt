/*
 * Holds one message entry tied to a blog post: its text and images, author fields, numeric type
 * and event codes, and its creation time as a string, all defaulting to null.
 */
package com.obladex.circle.entity

data class MessageContent(

	var blogContent: String? = null,
	var blogImages: String? = null,
	var headImgurl: String? = null,
	var nc: String? = null,
	var msg: String? = null,
	var blogId: Long? = null,
	var blogType: Int? = null,
	var createTimeStr: String? = null,
	var typeId: Long? = null,
	var event: Int? = null
)
