/*
 * Binds a car-brand filter chip, choosing its background from isExpandDate and its check state and
 * text style from the item's selected flag. Clicks on rl_root reach the host through the adapter's
 * child-click listener.
 */
package com.obladex.home.ui.home.advantage

import android.os.Build
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.R
import com.obladex.home.entity.CarNameContent

class AdvantageCarAdapter(data: MutableList<CarNameContent>) :
    BaseQuickAdapter<CarNameContent, BaseViewHolder>(
        R.layout.item_product_search_layer_1,
        data
    ) {
    var position = -1

    override fun convert(helper: BaseViewHolder, item: CarNameContent) {



        val checkBox = helper.getView<CheckBox>(R.id.cb)
        // The background is set on every bind, so a recycled chip never keeps the previous item's
        // background.
        checkBox.setBackgroundResource(
            if (item.isExpandDate) R.drawable.common_shape_stroke_window_05
            else R.drawable.sl_select_product_search
        )
        // A string template turns a null carBrand into the text "null".
        helper.setText(R.id.cb, "${item.carBrand}")
            .setChecked(R.id.cb, item.selected)
            .setGone(R.id.iv_close, false)
            .addOnClickListener(R.id.rl_root,)

        // On API 23 and later the text appearance shows selection, while older devices only switch
        // fake bold on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            helper.getView<CheckBox>(R.id.cb).setTextAppearance(if (item.selected) R.style.TextAppearance_T12_Medium_colorPrimary else R.style.TextAppearance_T12_regular_colorSecond)
        } else {
            helper.getView<CheckBox>(R.id.cb).paint.isFakeBoldText = item.selected
        }
    }
}
