/*
 * Wraps one page of MessageContent items with its paging counters, each of which may be null.
 */
package com.obladex.circle.entity

data class MessageEntity(

	var currentPage: Int? = null,
	var pageSize: Int? = null,
	var total: Int? = null,
	var pages: Int? = null,
	var list: List<MessageContent>? = null
)
