/*
 * Bundles nullable coordinates, address text and a structured address; even the open flag may be
 * null.
 */
package com.obladex.base.entity

data class WebLocationEntity(
    var isOpenLocation: Boolean? = null,
    var lng: Double? = null,
    var lat: Double? = null,
    var addressDetail: String? = null,
    var address: WebAddressContent? = null
)
