/*
 * Describes a service item whose display image prefers appImage over image.
 */
package com.obladex.base.entity

data class ServiceList(

    var name: String? = null,
    var months: Int? = null,
    var image: String,
    var appImage: String? =null,
) {
    /**
     * Returns image when appImage is null, empty or the literal text "null"; otherwise returns
     * appImage.
     */
    fun serverImg():String {
        return if (appImage.isNullOrEmpty() || appImage == "null") image else appImage!!
    }
}
