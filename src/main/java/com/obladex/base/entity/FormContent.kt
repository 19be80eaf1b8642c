/*
 * Pairs a seller product count with a seller product price, both nullable.
 */
package com.obladex.base.entity

data class FormContent(var sellerProductNum:Int?,var sellerProductPrice:Double?)
