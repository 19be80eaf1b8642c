/*
 * Pairs a FactoryFile with an item type for a multi-type list adapter.
 */
package com.obladex.manufacture.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class MultiFactoryFile : MultiItemEntity, Serializable {

    public var fileInfo: FactoryFile? = null
    override fun getItemType(): Int {
        // A null itemType is reported as 0, which is neither listed type.
        return itemType ?: 0
    }

   public var itemType: Int? = null

    companion object {
        var TYPE_VIDEO = 1
        var TYPE_PICTURE = 2
    }
}
