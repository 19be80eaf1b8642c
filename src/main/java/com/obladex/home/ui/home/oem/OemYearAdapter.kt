/*
 * Binds each ModelYear to a checkable row. The year text, the checked state and the text style all
 * follow the item's selected flag, and the close icon stays hidden. Taps on rl_root are reported
 * through BaseQuickAdapter's item-child click listener.
 */
package com.obladex.home.ui.home.oem

import android.os.Build
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.R
import com.obladex.home.entity.ModelYear

class OemYearAdapter(data: List<ModelYear>) :
    BaseQuickAdapter<ModelYear, BaseViewHolder>(R.layout.item_product_search_layer_1, data) {

    // 当前的选中位置
    var position: Int = -1

    override fun convert(helper: BaseViewHolder, item: ModelYear) {
        helper.setText(R.id.cb, item.modelYear.toString())
            .setChecked(R.id.cb, item.selected)
            .setGone(R.id.iv_close, false)
            .addOnClickListener(R.id.rl_root)

        val rl = helper.getView<CheckBox>(R.id.cb)
        // setTextAppearance(int) exists only from API 23. On older devices, selection is shown by
        // fake bold text alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rl.setTextAppearance(
                if (item.selected)
                    R.style.TextAppearance_T12_Medium_colorPrimary
                else
                    R.style.TextAppearance_T12_regular_colorSecond
            )
        } else {
            rl.paint.isFakeBoldText = item.selected
        }
    }
}
