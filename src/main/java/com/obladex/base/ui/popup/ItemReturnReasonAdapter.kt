/*
 * Renders each Content as a radio button, checked according to its selected flag and labelled with
 * its content text.
 */
package com.obladex.base.ui.popup

import android.widget.RadioButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.R
import com.obladex.base.entity.Content

class ItemReturnReasonAdapter(data: List<Content>) : BaseQuickAdapter<Content, BaseViewHolder>(R.layout.item_select_return_reason, data) {
    /**
     * Index of the selected row, or -1 when none is selected; convert updates it whenever it binds
     * a selected item, and the owning popup writes it on taps.
     */
    var position: Int = -1
    override fun convert(helper: BaseViewHolder, item: Content) {
        val radioButton = helper.getView<RadioButton>(R.id.rb)
        radioButton.isChecked = item.selected
        radioButton.text = item.content
        if (item.selected) {
            position = helper.layoutPosition
        }
    }
}
