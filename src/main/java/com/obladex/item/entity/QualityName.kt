/*
 * Pairs a nullable name string with a selection flag defaulting to false.
 */
package com.obladex.item.entity

data class QualityName(
        var qualityName:String?=null,
        var selected:Boolean=false
)
