/*
 * Holds a code, id, type, reason, image and explanation, plus a nullable IndexDetail list.
 */
package com.obladex.user.entity

data class AgainIndexEntity(
        var code: String? = null,
        var id: Long? = null,
        var type: Int? = null,
        var reason: Int? = null,
        var image: String? = null,
        var explains: String? = null,
        var details: List<IndexDetail>? = null
)
