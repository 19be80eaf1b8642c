/*
 * Holds one discount result: an Int satisfaction flag, its text and the amount, all nullable.
 */
package com.obladex.base.entity

data class DiscountInfoEntity(var isSatisfy:Int?,var content:String?,var discountAmount:Double?)
