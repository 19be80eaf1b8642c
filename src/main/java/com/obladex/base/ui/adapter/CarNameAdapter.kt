/*
 * Binds SortBean rows, cast to CarNameItem, to car model rows with a name and an index letter. The
 * single row whose binding position equals position is highlighted, and clicks on rl_root go to
 * the child-click listener.
 */
package com.obladex.base.ui.adapter

import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.R
import com.obladex.base.entity.CarNameItem
import com.obladex.res.widget.side.SortBean

class CarNameAdapter(val context: Context, data: List<SortBean>) :
    BaseQuickAdapter<SortBean, BaseViewHolder>(R.layout.item_car_name, data) {

    /**
     * Highlighted row, or -1 for none; a change takes effect only after rows are rebound.
     */
    var position = -1

    override fun convert(helper: BaseViewHolder, item: SortBean) {
        LogUtils.e("CarNameAdapter", "position = $position , bindingPosition = ${helper.bindingAdapterPosition}")
        val rootLayout = helper.getView<LinearLayout>(R.id.root_layout)
        // Both colours are set because holders are reused; e.g. position 3 paints row 3 in
        // item_click_color and every other row white.
        rootLayout.setBackgroundColor(if (position == helper.bindingAdapterPosition) ContextCompat.getColor(context, R.color.item_click_color) else Color.WHITE)

        val carNameItem = item as CarNameItem
        helper.setText(R.id.tv_name, carNameItem.carInfo.timerModelName)
            .setText(R.id.tv_letter, carNameItem.letter)
            .addOnClickListener(R.id.rl_root)
        if (carNameItem.isTop) {
            helper.setGone(R.id.tv_letter, true)
        } else {
            helper.setGone(R.id.tv_letter, false)
        }
    }

}
