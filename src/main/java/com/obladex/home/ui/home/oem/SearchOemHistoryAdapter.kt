/*
 * Binds each search-history string to the tv_tag text of a tag row laid out by
 * item_search_oem_historytag.
 */
package com.obladex.home.ui.home.oem

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.R

class SearchOemHistoryAdapter(data: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_oem_historytag, data) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tv_tag, item!!)
    }
}
