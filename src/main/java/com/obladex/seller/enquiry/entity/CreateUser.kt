/*
 * Mutable record holding an id, realname and phone, each nullable and null by default.
 */
package com.obladex.seller.enquiry.entity

data class CreateUser(var id:Long? = null,
var realname:String? = null,
var phone:String? = null)
