/*
 * Binds a brand filter chip whose CheckBox mirrors the item's selected flag through its check
 * state and text style. A brand name containing "/" is treated as a group brand: its parts go on
 * separate lines with a smaller text size and padding. Clicks on rl_root reach the host through
 * the adapter's child-click listener.
 */
package com.obladex.home.ui.home.advantage

import android.os.Build
import android.widget.CheckBox
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.R
import com.obladex.home.entity.BrandNameContent

class AdvantageBrandAdapter(data: MutableList<BrandNameContent>) :
    BaseQuickAdapter<BrandNameContent, BaseViewHolder>(
        R.layout.item_product_search_layer_1,
        data
    ) {
    var position = -1

    override fun convert(helper: BaseViewHolder, item: BrandNameContent) {
        val checkBox = helper.getView<CheckBox>(R.id.cb)

        var brandName = item.brandName?:""
        // For example, "A/B" becomes "A" and "B" on two lines, and a null brandName becomes an
        // empty, single-line label.
        val isGroup = brandName.contains("/")
        if (isGroup) {//是否集团品牌
            brandName = brandName.replace("/", "\n")
            //多行显示
            checkBox.isSingleLine = false
        }else checkBox.isSingleLine = true

        helper.setText(R.id.cb, brandName)
            .setChecked(R.id.cb, item.selected)
            .setGone(R.id.iv_close, false)
            .addOnClickListener(R.id.rl_root,)
        // Text appearance by resource needs API 23 or later, so older devices show selection only
        // by faking bold on the paint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            helper.getView<CheckBox>(R.id.cb).setTextAppearance(if (item.selected) R.style.TextAppearance_T12_Medium_colorPrimary else R.style.TextAppearance_T12_regular_colorSecond)
        } else {
            helper.getView<CheckBox>(R.id.cb).paint.isFakeBoldText = item.selected
        }
        // getDimension returns pixels, and the result is turned back into a dp number before being
        // passed to textSize, which reads it in sp.
        checkBox.textSize = ConvertUtils.px2dp(
            mContext.resources.getDimension(
                if (isGroup) R.dimen.filter_category_small_size else R.dimen.filter_category_normal_size
            )
        ).toFloat()
        // setPadding(x1,y1,x2,y2)的参数为像素值,其中x1:左边距，y1:上边距，x2:右边距，y2:下边距。(getResources().getDimension() 函数可以将dp值转换为对应的像素值)
        val yAndW = mContext.resources.getDimensionPixelSize(
                if (isGroup) R.dimen.filter_category_small_padding else R.dimen.filter_category_normal_padding
            )
        // The horizontal padding is the same for both kinds of brand; only the vertical padding
        // depends on isGroup.
        val x=mContext.resources.getDimensionPixelSize(R.dimen.filter_tag_padding)
        //像素值直接用于填充左、上、右、下边距
        checkBox.setPadding(x, yAndW,x,
            yAndW
        )


    }
}
