/*
 * Shows each search word string as a tag in the tv_tag text view.
 */
package com.obladex.home.ui.search.v2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SearchAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(com.obladex.home.R.layout.item_search_tag_v2, data) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        // A null list entry throws here because of the !!.
        helper.setText(com.obladex.home.R.id.tv_tag, item!!)
    }
}
