/*
 * Pairs a title with separate icon and image lists, both nullable.
 */
package com.obladex.manufacture.entity

data class JoinTab(
    var title: String? = null,
    var iconList: ArrayList<JoinHeadBanner>? = null,
    var imageList: ArrayList<JoinHeadBanner>? = null
)
