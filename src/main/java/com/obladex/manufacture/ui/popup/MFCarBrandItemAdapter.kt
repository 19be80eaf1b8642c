/*
 * Binds each StoreCarBrand to one list row whose checkbox shows the brand name and selected flag,
 * and registers clicks on the row root as child clicks. Selected rows get the medium primary text
 * style, or fake-bold paint before API 23.
 */
package com.obladex.manufacture.ui.popup

import android.os.Build
import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.StoreCarBrand

class MFCarBrandItemAdapter(data: List<StoreCarBrand>) : BaseQuickAdapter<StoreCarBrand, BaseViewHolder>(R.layout.mf_shop_filter_category_item, data) {
    var position: Int = -1
    override fun convert(helper: BaseViewHolder, item: StoreCarBrand) {
        helper.setText(R.id.cb, item.brandName).setChecked(R.id.cb, item.selected).addOnClickListener(R.id.rl_root)
        // The single-argument setTextAppearance exists only from API 23, so older versions can
        // only toggle bold paint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            helper.getView<CheckBox>(R.id.cb).setTextAppearance(if (item.selected) R.style.TextAppearance_T12_Medium_colorPrimary else R.style.TextAppearance_T12_regular_colorSecond)
        } else {
            helper.getView<CheckBox>(R.id.cb).paint.isFakeBoldText = item.selected
        }
    }
}
