/*
 * Pairs product search results with quality names; either list may be null.
 */
package com.obladex.home.entity

data class SearchEntity(
    var productEsResult: List<ProductEsResult>? = null,
    var qualityNameList: List<QualityName>? = null
)
