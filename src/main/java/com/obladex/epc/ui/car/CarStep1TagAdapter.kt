/*
 * Binds part-type entities to tag buttons whose selected state and text color follow each item's
 * selected flag. Tag taps are registered as child clicks, which the activity handles.
 */
package com.obladex.epc.ui.car

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.epc.R
import com.obladex.epc.entity.PartsTypeEntity

class CarStep1TagAdapter(data: MutableList<PartsTypeEntity>) :
    BaseQuickAdapter<PartsTypeEntity, BaseViewHolder>(R.layout.item_epc_tag, data) {
    /**
     * Index of the currently highlighted tag, starting at 0. The activity's click handler keeps it
     * in step with the items' selected flags.
     */
    var position = 0

    override fun convert(helper: BaseViewHolder, item: PartsTypeEntity) {
        helper.setText(R.id.bt_tag, item.type)
            .addOnClickListener(R.id.bt_tag)
        helper.getView<TextView>(R.id.bt_tag).isSelected = item.selected
        helper.getView<TextView>(R.id.bt_tag)
            .setTextColor(
                ContextCompat.getColor(
                    mContext,
                    if (item.selected) R.color.colorPrimary else R.color.fontColorSecond
                )
            )
    }
}
