/*
 * Binds each search alias to a row that shows its name, or an empty string when the item or its
 * name is null, and registers the row root as a child-click target.
 */
package com.obladex.base.ui.popup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.R
import com.obladex.base.entity.SearchAliasEntity

class InfoAdapter(data: List<SearchAliasEntity>) : BaseQuickAdapter<SearchAliasEntity, BaseViewHolder>(R.layout.item_search_name,data) {
    override fun convert(helper: BaseViewHolder, item: SearchAliasEntity?) {
        helper.setText(R.id.tv_name,item?.name?:"")
                .addOnClickListener(R.id.rl_root)

    }

}
