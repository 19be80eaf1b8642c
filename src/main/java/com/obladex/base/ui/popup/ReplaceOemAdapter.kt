/*
 * Binds each string to the row's text view and shows an empty string for a null entry.
 */
package com.obladex.base.ui.popup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.R

class ReplaceOemAdapter(data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_replace_oem, data) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tv_oem, item ?: "")
    }
}
