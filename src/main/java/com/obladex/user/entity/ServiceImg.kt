/*
 * Holds a name, an image and a month count; all three are required and non-null.
 */
package com.obladex.user.entity

data class ServiceImg(
    var name:String,
    var image:String,
    var months:Int
)
