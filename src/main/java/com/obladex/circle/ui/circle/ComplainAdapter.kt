package com.obladex.circle.ui.circle

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.Content
import com.obladex.circle.R

/**
 * The complaint reasons; the chosen one is checked.
 */
class ComplainAdapter(data: MutableList<Content>) : BaseQuickAdapter<Content, BaseViewHolder>(R.layout.circle_item_complain, data) {
    /**
     * The chosen reason; -1 means none.
     */
    var position: Int = -1

    override fun convert(helper: BaseViewHolder, item: Content) {
        helper.setText(R.id.cb, item.content).setChecked(R.id.cb, item.selected)
    }
}
