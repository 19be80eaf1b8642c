/*
 * A plain class rather than a data class, so equality is by reference; every field defaults to
 * null.
 */
package com.obladex.base.entity

class SystemConfig(
    var configName: String? = null,
    var configCode: String? = null,
    var configType: Int? = null,
    var list: List<Content>? = null
)
