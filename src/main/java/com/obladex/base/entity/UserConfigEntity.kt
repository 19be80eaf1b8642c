/*
 * Pairs a config id and a userId with one switch value, and no field has a default.
 */
package com.obladex.base.entity

data class UserConfigEntity(
    var id: Long?,
    var userId: Long?,
    var defaultStoreBtnListSwitch: Int?
)
