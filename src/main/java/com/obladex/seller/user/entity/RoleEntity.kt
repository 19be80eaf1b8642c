/*
 * Holds an id and a name, plus a selected flag that is false by default.
 */
package com.obladex.seller.user.entity

data class RoleEntity(
    var id: Long? = null,
    var name: String? = null,
    var selected: Boolean = false
)
