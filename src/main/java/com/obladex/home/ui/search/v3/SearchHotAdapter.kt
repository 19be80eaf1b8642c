/*
 * Shows search tag strings as a ranked list, with each tag next to its one-based rank number.
 */
package com.obladex.home.ui.search.v3

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.R

class SearchHotAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_hot_tag, data) {


    // The first four ranks are highlighted in the primary color
    override fun convert(helper: BaseViewHolder, item: String?) {
        // A null item throws here. The rank is the adapter position plus one, so position 3 shows
        // 4 in the primary color and position 4 shows 5.
        helper.setText(R.id.tv_tag, item!!)
                .setText(R.id.position_text, (helper.absoluteAdapterPosition + 1).toString())
                .setTextColor(R.id.position_text, ContextCompat.getColor(mContext, if(helper.absoluteAdapterPosition < 4) R.color.colorPrimary else R.color.fontColorThird))
    }
}
