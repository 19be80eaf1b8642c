/*
 * Groups a list of contacts under one letter; both properties default to null.
 */
package com.obladex.im.entity

data class ContactEntity(var letter : String? = null, var content: MutableList<ContactContent>? = null)
