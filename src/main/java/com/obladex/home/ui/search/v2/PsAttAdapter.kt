/*
 * Binds filter attribute entries to checkbox chips: each chip shows the entry's name and selected
 * state, selected text is styled bold, the close icon is hidden, and taps on the chip root are
 * sent as child clicks.
 */
package com.obladex.home.ui.search.v2

import android.os.Build
import android.widget.CheckBox

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.entity.SortEntity

//搜索二级页面筛选项适配器
class PsAttAdapter(data: MutableList<SortEntity>) :
    BaseQuickAdapter<SortEntity, BaseViewHolder>(com.obladex.home.R.layout.item_product_search_layer_1, data) {
    /**
     * convert does not read this field.
     */
    var position: Int = 2
    override fun convert(helper: BaseViewHolder, item: SortEntity) {
        helper.setChecked(com.obladex.home.R.id.cb, item.selected)
            .setText(com.obladex.home.R.id.cb, item.name)
            .setGone(com.obladex.home.R.id.iv_close, false)
            .addOnClickListener(com.obladex.home.R.id.rl_root)

        val cb = helper.getView<CheckBox>(com.obladex.home.R.id.cb)
        // Padding is set in code on every bind: 4dp left and right, 8dp top and bottom.
        cb.setPadding(ConvertUtils.dp2px(4f), ConvertUtils.dp2px(8f), ConvertUtils.dp2px(4f), ConvertUtils.dp2px(8f))

        // setTextAppearance(int) exists only from API 23, so older devices just toggle fake bold.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cb.setTextAppearance(
                if (item.selected) com.obladex.home.R.style.TextAppearance_T12_Medium_colorPrimary
                else com.obladex.home.R.style.TextAppearance_T12_regular_colorSecond
            )
        } else {
            cb.paint.isFakeBoldText = item.selected
        }
    }

}
