/*
 * Menu entry model; count defaults to 0 and img to null when they are left out.
 */
package com.obladex.home.entity

data class HomeMenuEntity(
        var id:Int,
        var tag:Int,
        var title:String ,
        var count:Int=0 ,
        var img:String?=null
)
