/*
 * Holds a blog type, which defaults to 1, plus optional content text and an images string.
 */
package com.obladex.circle.entity

data class ReqBlob(
    var blogType : Int = 1,//1.图文 2.音频 3.跟期
    var content : String? = null,
    var images : String? = null
)
