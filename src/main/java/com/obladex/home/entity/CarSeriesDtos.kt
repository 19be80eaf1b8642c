/*
 * Serializable car series record whose fields all have defaults, so it can be built with no
 * arguments.
 */
package com.obladex.home.entity

import java.io.Serializable

data class CarSeriesDtos (
    var id:Long? = null,
    var displayName:String? = null,
    var displayImage:String? = null,
    var sort:Int? = null,
    var selected: Boolean = false,
    var isHaveAdd: Int? = null
) : Serializable
