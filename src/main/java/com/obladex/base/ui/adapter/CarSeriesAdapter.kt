/*
 * Binds SortBean rows, cast to CarSeriesItem, to rows showing the series name and index letter.
 * The row at position is highlighted, and clicks on ll_root are reported as child clicks.
 */
package com.obladex.base.ui.adapter

import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.R
import com.obladex.base.entity.CarSeriesItem
import com.obladex.res.widget.side.SortBean

class CarSeriesAdapter(val context: Context, data: List<SortBean>) :
    BaseQuickAdapter<SortBean, BaseViewHolder>(R.layout.item_car_series, data) {

    var position = -1

    override fun convert(helper: BaseViewHolder, item: SortBean) {
        val rootLayout = helper.getView<LinearLayout>(R.id.root_layout)
        // Each bind resets the colour, so after a refresh only the row equal to position, e.g. 0,
        // keeps item_click_color.
        rootLayout.setBackgroundColor(if (position == helper.bindingAdapterPosition) ContextCompat.getColor(context, R.color.item_click_color) else Color.WHITE)

        val carSeriesItem = item as CarSeriesItem
        // A null carSeriesNameInfo passes null text, which the TextView shows as empty.
        helper.setText(R.id.tv_name, carSeriesItem.carSeriesNameInfo?.seriesName)
            .setText(R.id.tv_letter, carSeriesItem.letter)
            .addOnClickListener(R.id.ll_root)
        if (carSeriesItem.isTop) {
            helper.setGone(R.id.tv_letter, true)
        } else {
            helper.setGone(R.id.tv_letter, false)
        }
    }

}
