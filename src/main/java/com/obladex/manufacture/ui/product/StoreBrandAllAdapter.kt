/*
 * Binds BrandItem rows of a letter-indexed list: brand name, index letter shown only on top items,
 * the theme colour for the selected brand, and the selected row's position.
 */
package com.obladex.manufacture.ui.product

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.BrandItem
import com.obladex.manufacture.R
import com.obladex.res.widget.side.SortBean

class StoreBrandAllAdapter(data: List<SortBean>) : BaseQuickAdapter<SortBean, BaseViewHolder>(R.layout.item_store_brand, data) {
    /**
     * Holds the layout position of the last selected row that was bound; starts at -1 and is left
     * alone for unselected rows.
     */
    var position = -1
    override fun convert(helper: BaseViewHolder, item_o: SortBean) {
        // The list must hold BrandItem instances only; any other SortBean makes this cast throw.
        val item = item_o as BrandItem
        val mTagAdapter = helper.setText(R.id.tv_name, item.carBrand!!.brandName).setText(R.id.letter_text, item.letter).addOnClickListener(R.id.rl_root)
        if (item.isTop) {
            helper.setGone(R.id.letter_text, true)
        } else {
            helper.setGone(R.id.letter_text, false)
        }
        if (item.carBrand!!.selected) {
            mTagAdapter.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.cl_theme_primary))
        } else {
            mTagAdapter.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.cl_292F36))
        }
        if (item.carBrand!!.selected) {
            position = mTagAdapter.layoutPosition
        }
    }

}
