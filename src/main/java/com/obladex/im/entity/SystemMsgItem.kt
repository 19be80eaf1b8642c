/*
 * Multi-type list entry whose getItemType returns 0 for every instance.
 */
package com.obladex.im.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class SystemMsgItem(any: Any):MultiItemEntity {
    override fun getItemType(): Int {
        return 0
    }
}
