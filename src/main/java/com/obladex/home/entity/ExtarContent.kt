/*
 * Holds a single optional currentTime value, which stays null unless given.
 */
package com.obladex.home.entity

data class ExtarContent(

    var currentTime: Long? = null


)
