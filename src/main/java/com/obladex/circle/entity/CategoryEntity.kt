package com.obladex.circle.entity

/**
 * A blog category (news tabs, tech data sections): its name, and content, the icon or the tab text.
 */
data class CategoryEntity(
    var id: Long? = null,
    var name: String? = null,
    var content: String? = null,
    var selected: Boolean = false
)
