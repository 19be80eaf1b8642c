/*
 * Carries one optional token string, which defaults to null when omitted.
 */
package com.obladex.base.entity

data class CRMEntity(

    var token:String? = null
)
