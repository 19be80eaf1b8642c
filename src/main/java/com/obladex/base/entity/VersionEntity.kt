/*
 * Carries an Int code and two strings, all defaulting to null.
 */
package com.obladex.base.entity

data class VersionEntity(
        var renewalType: Int? = null,
        var content: String? = null,
        var versionNumber: String? = null
)
