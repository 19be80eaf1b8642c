/*
 * Binds one ProductEsResultV2 into a home_item_new_man row. convert sets each field from the item
 * on every bind: the image, a space-joined title, an OEM line merged with replacement codes, the
 * first fitting car, service tags, tax and stock text, a split price and the purchase limit.
 * Clicks on the root, add and drop areas go to the adapter's child-click listener.
 */
package com.obladex.home.ui.first

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setServiceTagList
import com.obladex.base.ext.setUrl
import com.obladex.base.utils.PriceUtils
import com.obladex.home.R
import com.obladex.home.entity.ProductEsResultV2
import java.util.Locale

class NewManAdapter(data: MutableList<ProductEsResultV2>) :
    BaseQuickAdapter<ProductEsResultV2, BaseViewHolder>(R.layout.home_item_new_man, data) {

    /**
     * setGone(id, false) hides a view and true shows it.
     */
    override fun convert(helper: BaseViewHolder, item: ProductEsResultV2) {
        helper.setGone(R.id.v_1, false)
            .setGone(R.id.status_rebate, false)
        val iv = helper.getView<ImageView>(R.id.iv_logo)
        if (item.image.isNullOrBlank()) {
            iv.setUrl(item.storeLogo ?: "")
            helper.setGone(R.id.iv_no_pic, false)
        } else {
            iv.setUrl(item.image ?: "")
            helper.setGone(R.id.iv_no_pic, false)
        }
        /*拼接 品牌 名称 零件号（品牌码） oem码（其他零件号）*/
        var text = ""
        // Each non-blank part is followed by a space, so brand "X" and name "Y" with no codes give
        // "X Y ".
        if (!item.brandName.isNullOrBlank()) text += item.brandName + " "
        if (!item.name.isNullOrBlank()) text += item.name + " "
        if (!item.brandSn.isNullOrBlank()) text += item.brandSn + " "
        if (!item.oems.isNullOrBlank()) text += item.oems + " "

        helper.setGone(R.id.iv_pro, false)
            .setText(R.id.tv_name, text)

        /*拼接 替代码*/
        var oems_text: String? = item.oems
        var oems_length = "暂无~"
        if (!item.oems.isNullOrBlank()) oems_length = item.oems ?: "暂无~"
        helper.setText(R.id.tv_oem, "OEM：$oems_length")
        // Replacement codes are appended to oems with commas: "A1" plus ["B2","C3"] gives
        // "A1,B2,C3"; if nothing results, the line reads 暂无~.
        if (!item.replaceOemsList.isNullOrEmpty()) {
            item.replaceOemsList?.forEach {
                oems_text = if (oems_text.isNullOrEmpty()) "$it" else "$oems_text,$it"
            }
        }
        var length = "暂无~"
        if (!oems_text.isNullOrBlank()) length = oems_text.orEmpty()
        helper.setText(R.id.tv_oem, "OEM：$length")

        /*适用车型*/
        if (!item.carNames.isNullOrEmpty()) {
            // Only the first car name is shown.
            helper.setText(R.id.tv_car, "适用车型：${item.carNames?.get(0)}")
        } else {
            helper.setText(R.id.tv_car, "适用车型：暂无~")
        }
        /*标签 全部清除 再一个个加入*/
        val labelView = helper.getView<LinearLayout>(R.id.ll_img)
        // Tags left from the row's previous item are cleared before this item's list is added.
        labelView.removeAllViews()
        if (!item.servicelList.isNullOrEmpty()) mContext.setServiceTagList(
            labelView,
            item.servicelList!!
        )
        /*不含税*/
        val isNotTax = item.isTax == 1 && item.newExclusivePrice != null && item.newExclusivePrice != 0.0
        helper.setGone(R.id.tv_tax, isNotTax)
        /*地址 有无货*/
        val textStore = if (item.isStock == 0) "无货" else "有货"
        helper.setText(R.id.tv_address, "${item.positionsName}$textStore")

        // Locale.US keeps the dot as the decimal separator, so 12.5 becomes "12.50".
        val tv_total_price =
            "${String.format(Locale.US, "%.2f", item.newExclusivePrice ?: 0.0)}"

        if (item.newExclusivePrice != null && item.newExclusivePrice != 0.0) {
            val s = PriceUtils.priceFormat(tv_total_price)
            // Splitting at the dot puts the whole part in tv_price_2 and the fraction, with its
            // dot, in tv_price_3; with no dot the fraction view is hidden.
            val split = s.split(".")
            helper.setText(R.id.tv_price_1, "¥")
                .setText(R.id.tv_price_2, split[0])
                .setGone(R.id.tv_price_1, true)
                .setGone(R.id.tv_price_2, true)
                .setGone(R.id.tv_price_3, split.size > 1)//有小数点才显示
            helper.getView<TextView>(R.id.tv_price_2).setIncludeFontPadding(false)
            if (split.size > 1) helper.setText(R.id.tv_price_3, ".${split[1]}")
        } else {
            // A null or zero price shows 暂未定价 in the currency view instead of a number.
            helper.setText(R.id.tv_price_1, "暂未定价")
                .setGone(R.id.tv_price_1, true)
                .setGone(R.id.tv_price_2, false)
                .setGone(R.id.tv_price_3, false)
        }
        helper.setText(R.id.tv_limit, "限购${item.newExclusiveMaxNum}件")
        helper.addOnClickListener(R.id.rl_root)
                .addOnClickListener(R.id.iv_add)
                .addOnClickListener(R.id.ll_drop)
    }
}
