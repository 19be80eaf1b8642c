/*
 * Lists car brands as checkable items with one brand marked selected at a time. convert draws each
 * row from its item's selected flag, and notify moves that flag from lastPosition to the tapped
 * row, redrawing only the rows that changed. Clicks on rl_root are reported as child clicks, so
 * the owner calls notify.
 */
package com.obladex.manufacture.ui.factory

import android.os.Build
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.StoreCarBrand

class FactoryDetailBrandAdapter(data: List<StoreCarBrand>) :
    BaseQuickAdapter<StoreCarBrand, BaseViewHolder>(
        R.layout.mf_product_brand_item,
        data
    ) {
    /**
     * Index of the row treated as selected. It starts at 0 even before any row has been marked.
     */
    var lastPosition = 0

    override fun convert(helper: BaseViewHolder, item: StoreCarBrand) {
        helper.setText(R.id.cb,item.brandName)
            .setChecked(R.id.cb,item.selected)
            .addOnClickListener(R.id.rl_root)
        // On API 23 and up the whole text style is swapped, while older versions only toggle fake
        // bold.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            helper.getView<CheckBox>(R.id.cb).setTextAppearance(if (item.selected) R.style.TextAppearance_T12_Medium_colorPrimary else R.style.TextAppearance_T12_regular_colorSecond)
        }else {
            helper.getView<CheckBox>(R.id.cb).paint.isFakeBoldText = item.selected
        }
    }

    /**
     * Worked example: with lastPosition 2, tapping 5 clears item 2, sets item 5 and stores 5.
     * Tapping 5 again changes nothing. currentPosition is not range-checked.
     */
    fun notify(currentPosition: Int) {
        if (itemCount == 0) return
        // If the list has shrunk since the last tap, the stale index falls back to 0, so item 0 is
        // the one cleared.
        if (lastPosition > itemCount - 1) {
            lastPosition = 0
        }
        if (lastPosition != currentPosition) {
            data[lastPosition].selected = false
            notifyItemChanged(lastPosition)
        }
        if (!data[currentPosition].selected) {
            data[currentPosition].selected = true
            notifyItemChanged(currentPosition)
        }
        lastPosition = currentPosition
    }

}
