/*
 * Binds brand entries to checkbox chips, showing the Chinese and English names on two lines when
 * there is an English name. Whether an English name is present also picks the smaller text size
 * and vertical padding. Selection sets the checked state and the bold style, the close icon is
 * hidden, and taps on the chip root are sent as child clicks.
 */
package com.obladex.home.ui.search.v2

import android.os.Build
import android.widget.CheckBox

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.entity.BrandNameV2

//搜索二级页面品牌适配器
class PsBrandAdapter(data: MutableList<BrandNameV2>) :
    BaseQuickAdapter<BrandNameV2, BaseViewHolder>(com.obladex.home.R.layout.item_product_search_layer_1,
        data) {
    /**
     * convert does not read this field.
     */
    var position: Int = -1

    override fun convert(helper: BaseViewHolder, item: BrandNameV2) {
        //双语排列
        val cb = helper.getView<CheckBox>(com.obladex.home.R.id.cb)

        // Example: Chinese "A" with English "B" gives "A\nB" on two lines; Chinese "A" alone gives
        // "A" on one line.
        var brandName = ""
        if (!item.brandNameCn.isNullOrBlank()) {
            brandName += item.brandNameCn
        }
        val isEn = !item.brandNameEn.isNullOrBlank()
        if (isEn) {
            brandName = String.format("%s\n%s", brandName, item.brandNameEn)
            // Single-line mode is set in both branches because a recycled view keeps the previous
            // item's setting.
            cb.setSingleLine(false)
        } else {
            cb.setSingleLine(true)
        }
        helper.setText(com.obladex.home.R.id.cb, brandName)
            .setChecked(com.obladex.home.R.id.cb, item.selected)
            .setGone(com.obladex.home.R.id.iv_close, false)
            .addOnClickListener(com.obladex.home.R.id.rl_root)
        // Same API 23 split as the other filter adapters: a text appearance from 23 up, fake bold
        // below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cb.setTextAppearance(
                if (item.selected) com.obladex.home.R.style.TextAppearance_T12_Medium_colorPrimary
                else com.obladex.home.R.style.TextAppearance_T12_regular_colorSecond
            )
        } else {
            cb.paint.isFakeBoldText = item.selected
        }

        //调整字号
        cb.setTextSize(
            ConvertUtils.px2dp(
                mContext.resources.getDimension(
                    if (isEn) com.obladex.home.R.dimen.filter_category_small_size
                    else com.obladex.home.R.dimen.filter_category_normal_size
                )
            ).toFloat()
        )

        val padding = mContext.resources.getDimensionPixelSize(
            if (isEn) com.obladex.home.R.dimen.filter_category_small_padding
            else com.obladex.home.R.dimen.filter_category_normal_padding
        )
        val hPadding = mContext.resources.getDimensionPixelSize(
            com.obladex.home.R.dimen.filter_tag_padding
        )


        // Vertical padding depends on the one-line or two-line layout; horizontal padding is the
        // same for every chip.
        cb.setPadding(hPadding, padding, hPadding, padding)

    }
}
