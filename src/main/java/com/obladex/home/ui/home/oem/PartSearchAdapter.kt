/*
 * Binds each Result to an item_part_search row and registers rl_root as a child click target so
 * taps reach the adapter's item child click listener.
 */
package com.obladex.home.ui.home.oem

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.R
import com.obladex.home.entity.Result

class PartSearchAdapter(data: MutableList<Result>) :
    BaseQuickAdapter<Result, BaseViewHolder>(R.layout.item_part_search,data)
{
    /**
     * A blank manufacturer or brand shows "--", as does a null or 0.0 price; other prices use two
     * decimals, e.g. 125.5 becomes "125.50" in the default locale.
     */
    override fun convert(helper: BaseViewHolder, item: Result) {
        helper
            .setText(R.id.tv_title,if(item.manufacturer.isNullOrBlank()) "--" else item.manufacturer)
            .setText(R.id.tv_brand, if(item.carBrandName.isNullOrBlank()) "--" else item.carBrandName)
            .setText(R.id.tv_price,if (item.fourSPrice==null || item.fourSPrice == 0.0)"--" else String.format("%.2f",item.fourSPrice))
            .addOnClickListener(R.id.rl_root)
    }
}
