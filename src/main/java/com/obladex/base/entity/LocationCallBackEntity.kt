/*
 * Pairs a title with a callback name; both default to null.
 */
package com.obladex.base.entity

data class LocationCallBackEntity(var title: String? = null, var callBackName: String? = null)
