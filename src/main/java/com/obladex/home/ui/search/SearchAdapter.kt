/*
 * Shows each search string as a tag by putting it into tv_tag.
 */
package com.obladex.home.ui.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.R

class SearchAdapter(data:List<String>):
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_tag,data){

    override fun convert(helper: BaseViewHolder, item: String?) {
        // The !! throws NullPointerException on a null item, so the data list must hold no nulls.
        helper.setText(R.id.tv_tag,item!!)
    }

}
