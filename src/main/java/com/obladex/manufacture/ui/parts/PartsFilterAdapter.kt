/*
 * Binds SortBean rows for the filter list, treating each one as a CarSeriesItem. A row shows the
 * brand name and its letter, toggles the letter header with isTop, and shows the name in the theme
 * colour when selected. Taps on ll_root go to the adapter's child-click listener.
 */
package com.obladex.manufacture.ui.parts

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.CarSeriesItem
import com.obladex.manufacture.R
import com.obladex.res.widget.side.SortBean

class PartsFilterAdapter(data: List<SortBean>) : BaseQuickAdapter<SortBean, BaseViewHolder>(R.layout.mf_parts_filter_item, data) {
    var position: Int = -1
    override fun convert(helper: BaseViewHolder, item: SortBean) {
        // The cast throws ClassCastException for any SortBean that is not a CarSeriesItem.
        item as CarSeriesItem
        LogUtils.dTag("testttt", item.carSeriesNameInfo?.brandName.toString())
        helper.setText(R.id.tv_name, item.carSeriesNameInfo?.brandName)
            .setText(R.id.letter_text, item.letter)
            .addOnClickListener(R.id.ll_root)
        // isTop is set on the first row of each letter group by PartsFilterViewModel, so the
        // letter header toggles per section.
        if (item.isTop) {
            helper.setGone(R.id.letter_text, true)
        } else helper.setGone(R.id.letter_text, false)

        // Selection is decided when the view model builds the rows, so changing it needs the rows
        // rebuilt or rebound.
        if (item.carSeriesNameInfo.selected){
            helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.cl_theme_primary))
        }else{
            helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.cl_292F36))
        }
    }

}
