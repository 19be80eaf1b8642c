/*
 * Binds each Content row to its name and a checkbox that is checked only when selected is true,
 * with null showing unchecked. Row-root taps go to the child-click listener.
 */
package com.obladex.main.ui.apply

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.Content
import com.obladex.main.R

class SpecialAdapter(data: List<Content>) : BaseQuickAdapter<Content, BaseViewHolder>(R.layout.item_special, data) {

    override fun convert(helper: BaseViewHolder, item: Content) {
        helper.setText(R.id.tv_name, item.content)
            .setChecked(R.id.cb, item.selected == true)
            .addOnClickListener(R.id.rl_root)
    }
}
