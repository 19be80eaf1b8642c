/*
 * Holds an optional name and count, plus a selection flag that is initially false.
 */
package com.obladex.home.entity

data class StoreContent (

        var name : String? = null,

        var count : Int? = null,

        var selected : Boolean = false

)
