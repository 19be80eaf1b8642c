/*
 * Binds each search result row, loading the portrait into the head image and showing the display
 * name.
 */
package com.obladex.im.ui.contact

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.im.R
import com.obladex.im.entity.PlatformContactContent

class SearchContactAdapter(data: MutableList<PlatformContactContent>) :
    BaseQuickAdapter<PlatformContactContent, BaseViewHolder>(
        R.layout.item_search_contact,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: PlatformContactContent) {
        // A null portrait path is passed as an empty string.
        helper.getView<ImageView>(R.id.iv_head).setUrl(item.portraitUri ?: "")
        helper.setText(R.id.tv_name, item.imShowName)
    }
}
