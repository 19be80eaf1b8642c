/*
 * Holds a store name and a user id, both nullable and null by default.
 */
package com.obladex.home.entity

data class ChildUserContent(
        var storeName:String? =null,
        var userId:Long? =null
)
