/*
 * Holds two nullable integer counts with no defaults, so both must be passed, even as null.
 */
package com.obladex.home.entity

data class HomeCountEntity (
        var assembleCount: Int?, //组件数量
        var timendCount: Int? //距离结束时间
){
}
