/*
 * Groups a page's head banners, middle floors and foot banners under one id.
 */
package com.obladex.manufacture.entity

data class JoinManufactureDetail(
    var id: Long? = null,
    var headBanner: List<JoinHeadBanner>? = null,
    var middleFloors: List<JoinFloors>? = null,
    var footBanner: List<JoinHeadBanner>? = null
)
