/*
 * Binds each quality option as a checkbox with its name and checked state, and makes rl_root
 * clickable. On API 23 and up, the text appearance also follows the selection. The position of the
 * selected row is recorded as rows bind.
 */
package com.obladex.home.ui.search.vin

import android.os.Build
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.R
import com.obladex.home.entity.QualityNameContent

class StoreQualityAdapter(data: MutableList<QualityNameContent>) : BaseQuickAdapter<QualityNameContent,
        BaseViewHolder>(R.layout.home_batch_search_filter_quality, data) {

    /**
     * Layout position of the last selected row bound, or -1 until a selected item has been bound.
     */
    var position = -1
    override fun convert(helper: BaseViewHolder, item: QualityNameContent) {
        helper.setChecked(R.id.cb, item.selected)
            .setText(R.id.cb, item.name)
            .addOnClickListener(R.id.rl_root)

        // Below API 23 no appearance is applied, so only the checked state shows the selection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val titleView : CheckBox = helper.getView(R.id.cb)
            titleView.setTextAppearance(if (item.selected) R.style.TextAppearance_T12_Medium_colorPrimary else R.style.TextAppearance_T12)
        }

        if (item.selected){
            position = helper.layoutPosition
        }
    }

}
