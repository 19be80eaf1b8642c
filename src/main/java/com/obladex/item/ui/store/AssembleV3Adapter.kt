/*
 * Binds each ProductEsResult to a promoted-group product card in a BaseQuickAdapter list. convert
 * fills the logo, the group-size line, a title built from brand, name and brand number, the OEM
 * and car-model lines, the tax flag, a split current price and a struck-through original price. It
 * then registers the root layout for child clicks. When ApplyStatusDialogUtil().hiddenPrice() is
 * true, the price views are hidden after being filled and an apply-price text is shown instead.
 */
package com.obladex.item.ui.store

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.ext.setUrl
import com.obladex.item.R
import com.obladex.item.entity.ProductEsResult
import java.util.Locale

class AssembleV3Adapter(data: MutableList<ProductEsResult>) :
    BaseQuickAdapter<ProductEsResult, BaseViewHolder>(
        R.layout.item_store_center_promote_group,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: ProductEsResult) {
        val iv = helper.getView<ImageView>(R.id.iv_logo)
        with(item.image.isNullOrBlank()) {
            if (this) {
                // In BaseQuickAdapter, setGone(id, true) makes the view VISIBLE and false makes it
                // GONE, so a blank image shows the no-picture view.
                helper.setGone(R.id.iv_no_pic, true)
            } else {
                iv.setUrl(item.image ?: "")
                helper.setGone(R.id.iv_no_pic, false)
            }
        }
        val s = mContext.getString(R.string.home_group_info)
        // The format resource has three slots, filled in order by the minimum user count, the
        // maximum user count and the minimum product count.
        val format = String.format(s, item.userMinNum, item.userMaxNum, item.productMinNum)
        helper.setGone(R.id.iv_no_pic, false)
            .setText(R.id.group_info, format)
        iv.setUrl(item.image ?: "")

        // Each non-blank part is added with a trailing space. For example, brand "A", a blank name
        // and brandSn "X1" give "A X1 ".
        var data = ""
        with(item.brandName.isNullOrBlank()) {
            if (this.not()) {
                data = "${item.brandName} "
            }
        }
        with(item.name.isNullOrBlank()) {
            if (this.not()) {
                data = "${data}${item.name} "
            }
        }
        with(item.brandSn.isNullOrBlank()) {
            if (this.not()) {
                data = "${data}${item.brandSn} "
            }
        }
        val tvName = helper.getView<TextView>(R.id.product_title)
        // Proprietary items (isProprietary == 1) get a leading space as wide as
        // comment_zy_flag_margin. The same test shows zy_flag below.
        if (item.isProprietary == 1) {
            SpanUtils.with(tvName).appendSpace(
                mContext.resources.getDimension(R.dimen.comment_zy_flag_margin).toInt()
            ).append(data)
                .create()
        } else {
            tvName.text = data
        }
        helper.setGone(R.id.zy_flag, item.isProprietary == 1)
        // OEM
        var oems = item.oems
        // Replacement OEMs are joined to item.oems with commas. For example, "A1" plus [B2, C3]
        // gives "A1,B2,C3". If oems is empty, the first replacement starts the string with no
        // leading comma. An empty result shows a placeholder after the "OEM：" prefix.
        if (!item.replaceOemsList.isNullOrEmpty()) {
            item.replaceOemsList?.forEach {
                oems = if (oems.isNullOrEmpty()) "$it" else "$oems,$it"
            }
        }
        helper.setText(
            R.id.tv_oem,
            "OEM：${if (oems.isNullOrEmpty()) "暂无" else oems}"
        )
        // 适用车型
        helper.setText(
            R.id.tv_car,
            if (item.carNames.isNullOrEmpty()) "适用车型：暂无信息" else ("适用车型：" + item.carNames!![0])
        )
        // 含税
        helper.setGone(R.id.tv_tax, item.isTax == 1 && item.price != null && item.price != 0.0)
        // A null or 0.0 price counts as unpriced, the same test the tax flag uses. Only the first
        // car name is shown on the car line.
        if (item.price != null && item.price != 0.0) {
            val format =
                String.format(Locale.US, "%.2f", item.price)
            // Locale.US guarantees "." as the separator that split relies on. For example, 12.5
            // becomes "12.50", giving "12" and ".50" in separate views.
            val split = format.split(".")
            helper.setText(R.id.tv_price_1, "¥")
                .setText(R.id.tv_price_2, split[0])
                .setText(R.id.tv_price_3, ".${split[1]}")
                .setGone(R.id.tv_price_1, true)
                .setGone(R.id.tv_price_2, true)
                .setGone(R.id.tv_price_3, true)
        } else {
            //没有价格的时候显示   暂未定价
            helper.setText(R.id.tv_price_1, "暂未定价").setGone(R.id.tv_price_1, true)
                .setGone(R.id.tv_price_2, false).setGone(R.id.tv_price_3, false)
        }
        //原价不为0且与现价不同时才会显示
        if (item.originalPrice != null && item.originalPrice != 0.0 && item.originalPrice != item.price) {
            // The original price appears only when it is non-zero and differs from the current
            // price.
            helper.setGone(R.id.tv_h_price, true)
            SpanUtils.with(helper.getView(R.id.tv_h_price))
                .append(String.format("¥%.2f", item.originalPrice))
                .setStrikethrough()
                .create()
        } else {
            // INVISIBLE keeps the view's layout space, unlike GONE.
            helper.getView<TextView>(R.id.tv_h_price).visibility = View.INVISIBLE

        }

        // Taps on ll_root reach the host through the adapter's item-child click listener.
        helper.addOnClickListener(R.id.ll_root)
        // A new ApplyStatusDialogUtil is checked on every bind. setVisible(false) makes the views
        // INVISIBLE.
        if (ApplyStatusDialogUtil().hiddenPrice()) {
            helper.setGone(R.id.apply_price_text, true)
                .setVisible(R.id.tv_price_1, false)
                .setVisible(R.id.tv_price_2, false)
                .setVisible(R.id.tv_price_3, false)
                .setVisible(R.id.tv_h_price, false)
        }
    }

}
