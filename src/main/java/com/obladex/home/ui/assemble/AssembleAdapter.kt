/*
 * Binds one group-buy product to a row of the shared product list layout: image or no-picture
 * marker, group rules, title, OEM numbers, car models and prices. Each text is built from nullable
 * fields with a placeholder when the data is empty. Clicks on the row root and the drop area are
 * forwarded to the adapter's child-click listener. When the apply-status check says prices are
 * hidden, the price widgets are hidden last, overriding what was set above.
 */
package com.obladex.home.ui.assemble

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.ext.setUrl
import com.obladex.base.utils.PriceUtils
import com.obladex.base.widget.price.PriceMultipleLayout
import com.obladex.home.R
import com.obladex.home.entity.AssembleProduct

class AssembleAdapter @JvmOverloads constructor(data: MutableList<AssembleProduct>) :
    BaseQuickAdapter<AssembleProduct, BaseViewHolder>(R.layout.item_common_product_list, data) {

    override fun convert(helper: BaseViewHolder, item: AssembleProduct) {
        val ivLogo = helper.getView<ImageView>(com.obladex.home.R.id.iv_logo)
        val imageUrl = item.image
        // A missing or blank image shows the no-picture view instead of loading a URL.
        if (imageUrl.isNullOrBlank()) {
            helper.setGone(R.id.iv_no_pic, true)
        } else {
            ivLogo.setUrl(imageUrl?: "")
            helper.setGone(R.id.iv_no_pic, false)
        }

        val string = mContext.getString(R.string.home_group_info)
        // The format string takes the group's minimum and maximum user counts and the minimum
        // product count, in that order.
        val groupInfo = String.format(string, item.userMinNum, item.userMaxNum, item.productMinNum)
        helper.setGone(R.id.iv_no_pic, false)
                .setText(R.id.group_info, groupInfo)
        ivLogo.setUrl(imageUrl?: "")
        // Brand, name and brand code are joined with a trailing space each, skipping blank ones,
        // e.g. "Bosch Filter F12 ".
        var productInfo = ""
        item.brandName.let {
            if (!it.isNullOrBlank()) {
                productInfo += (item.brandName + " ")
            }
        }
        item.name.let {
            if (!it.isNullOrBlank()) {
                productInfo += (item.name + " ")
            }
        }
        item.brandSn.let {
            if (!it.isNullOrBlank()) {
                productInfo += (item.brandSn + " ")
            }
        }
        val productTitle = helper.getView<TextView>(R.id.product_title)
        if (item.isProprietary == true) {
            // Proprietary items get a leading blank span as wide as the comment_zy_flag_margin
            // dimension, and only they show the zy_flag view.
            val proprietary = mContext.resources.getDimension(R.dimen.comment_zy_flag_margin).toInt()
            SpanUtils.with(productTitle)
                .appendSpace(proprietary)
                .append(productInfo)
                .create()
        } else {
            productTitle.text = productInfo
        }
        helper.setGone(R.id.zy_flag, item.isProprietary == true)

        // OEM numbers and replacement OEMs are joined with commas: oems "A" with replacements
        // ["B","C"] gives "A,B,C", and an empty oems gives "B,C".
        var oem = item.oems
        val replaceOemsList = item.replaceOemsList
        if (!replaceOemsList.isNullOrEmpty()) {
            for (s in replaceOemsList) {
                oem = if (oem.isNullOrEmpty()) s else "$oem,$s"
            }
        }
        helper.setText(R.id.tv_oem, "OEM：${ if (oem.isNullOrEmpty()) "暂无" else oem }")

        // Only the first applicable car model is shown, even when several exist.
        if (!item.carNames.isNullOrEmpty()) {
            helper.setText(R.id.tv_car, "适用车型：" + item.carNames?.get(0))
        } else {
            helper.setText(R.id.tv_car, "适用车型：暂无信息")
        }

        helper.getView<PriceMultipleLayout>(R.id.price_line)
                .setPrice(item.price)
                .create()

        // The struck-through original price appears only when it is set, non-zero and differs from
        // the current price, e.g. price 80.0 and original 100.0 shows "¥100.00".
        if (item.originalPrice != null && item.originalPrice != 0.0 && item.originalPrice != item.price) {
            helper.setGone(R.id.tv_h_price, true)
            SpanUtils.with(helper.getView<TextView>(R.id.tv_h_price))
                .append(PriceUtils.priceFormat(String.format("¥%.2f", item.originalPrice as Double)))
                .setStrikethrough()
                .create()
        } else {
            val tvHPrice = helper.getView<TextView>(R.id.tv_h_price)
            // INVISIBLE rather than GONE keeps the row height the same whether or not an original
            // price is shown.
            tvHPrice.visibility = View.INVISIBLE
        }
        helper.addOnClickListener(R.id.rl_root)
                .addOnClickListener(R.id.ll_drop)

        // Runs after the prices are set so that hidden-price mode shows the apply text and blanks
        // both price views.
        if (ApplyStatusDialogUtil().hiddenPrice()) {
            helper.setGone(R.id.apply_price_text, true)
                    .setVisible(R.id.price_line, false)
                    .setVisible(R.id.tv_h_price, false)
        }

    }

}
