/*
 * Quality entry holding its id, a selection flag that defaults to false, and a nested list of
 * brand names.
 */
package com.obladex.home.entity

data class QualityName (var qualityName: String? = null,
             var qualityId: Long? = null,
             var selected: Boolean = false,
             var brandNameList: List<BrandName>? = null)
