/*
 * Binds each image path string to a row's logo ImageView and registers the row root as a
 * child-click target, so the owning list can react to taps on single images.
 */
package com.obladex.home.ui.home.store

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.home.R

class ItemTopFactoryContentAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_item_top_factory_content, data) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.getView<ImageView>(R.id.iv_logo).setUrl(item)
        helper.addOnClickListener(R.id.rl_root)
    }
}
