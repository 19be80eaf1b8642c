/*
 * Pairs a nullable Long total with a PageForm; both default to null.
 */
package com.obladex.user.entity

data class IntegralEntity(var myTotalIg: Long? = null, var pageForm: PageForm? = null)
