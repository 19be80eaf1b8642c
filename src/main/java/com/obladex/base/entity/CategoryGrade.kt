/*
 * Mutable category tree node: children nest the same type, alongside two counters and a selection
 * flag.
 */
package com.obladex.base.entity

import java.util.ArrayList

class CategoryGrade {
    var id: Long? = null
    var name: String? = null
    var children: ArrayList<CategoryGrade>? = null
    var childCount = 0
    var selectChildCount = 0
    var selected = false

    /**
     * Prints children recursively through their own toString.
     */
    override fun toString(): String {
        return "CategoryGrade(id=$id, name=$name, children=$children, childCount=$childCount, selectChildCount=$selectChildCount, selected=$selected)"
    }


}
