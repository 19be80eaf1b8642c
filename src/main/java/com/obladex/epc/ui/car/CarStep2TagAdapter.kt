/*
 * Binds part-category tags to buttons whose selected state and text color follow each tag's
 * selected field.
 */
package com.obladex.epc.ui.car

import android.content.res.ColorStateList
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.epc.R
import com.obladex.epc.entity.PartCategoryTagVO

class CarStep2TagAdapter(
    data: MutableList<PartCategoryTagVO>
) : BaseQuickAdapter<PartCategoryTagVO, BaseViewHolder>(R.layout.epc_tag_select, data) {

    var position = 0

    override fun convert(helper: BaseViewHolder, item: PartCategoryTagVO) {
        // Registering bt_tag as a child click target lets the adapter's item-child click listener
        // receive tag taps.
        helper.setText(R.id.bt_tag, item.partsCategory).addOnClickListener(R.id.bt_tag)
        // Selected tags get the selected view state and white text, and the others use the
        // secondary font color.
        helper.getView<TextView>(R.id.bt_tag).isSelected = item.selected
        helper.getView<TextView>(R.id.bt_tag).setTextColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    mContext,
                    if (item.selected) R.color.cl_white else R.color.fontColorSecond
                )
            )
        )
    }
}
