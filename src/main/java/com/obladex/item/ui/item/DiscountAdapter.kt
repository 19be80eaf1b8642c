/*
 * Binds each DiscountEntity into an item_discount row: image, name with an optional proprietary
 * badge, the first applicable car model, service and rebate tag icons, stock text and one action
 * button whose icon depends on stock and price. The tag strip is cleared and rebuilt on every
 * bind. Only the root and the action button get click listeners, so the owner tells a row tap from
 * a button tap by view id.
 */
package com.obladex.item.ui.item

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.ext.setServiceTagStore
import com.obladex.base.ext.setUrl
import com.obladex.base.widget.price.PromotePriceMultipleLayout
import com.obladex.item.R
import com.obladex.item.entity.DiscountEntity

class DiscountAdapter(data: MutableList<DiscountEntity>) :
    BaseQuickAdapter<DiscountEntity, BaseViewHolder>(R.layout.item_discount, data) {
    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: DiscountEntity) {

        // With this library's setGone, true makes a view visible, so the no-picture placeholder
        // shows only when the image is null or blank.
        val iv_logo = helper.getView<ImageView>(R.id.iv_logo)
        //图片
        if (item.image.isNullOrBlank()) {
            iv_logo.setUrl("")
            helper.setGone(R.id.iv_no_pic, true)
        } else {
            iv_logo.setUrl(item.image ?: "")
            helper.setGone(R.id.iv_no_pic, false)
        }

        // A null isProprietary counts as 0, so only an explicit 1 shows the badge.
        if (item.isProprietary?:0 == 1) {
            helper.setGone(R.id.iv_pro, true)
            val iv_pro = helper.getView<ImageView>(R.id.iv_pro)
            iv_pro.setUrl("/web/proprietary-icon.png")
            // Puts a 24dp blank span before the name, leaving a gap in front of the text while the
            // badge is shown.
            SpanUtils.with(helper.getView<TextView>(R.id.tv_name))
                .appendSpace(ConvertUtils.dp2px(24f))
                .append(item.name ?: "")
                .create()
        } else {
            helper.setGone(R.id.iv_pro, false)
                .setText(R.id.tv_name, item.name)
        }

        // Only the first entry of cars is shown; a null or empty list shows the no-information
        // text.
        item.cars.apply {
            if (this == null || this.isEmpty()) {
                helper.setText(R.id.tv_car, "适用车型：暂无信息")
            } else {
                helper.setText(R.id.tv_car, "适用车型：${this[0]}")
            }
        }

        // Recycled rows keep their old children, so the strip is emptied before the tags and
        // rebate icon are added again.
        val linearLayout = helper.getView<LinearLayout>(R.id.ll_img)
        linearLayout.removeAllViews()

        item.serviceTagStoreList?.run {
            if (this.isNotEmpty()) {
                mContext.setServiceTagStore(linearLayout, this.toMutableList())
            }
        }
        // The rebate icon is added only when rebateGroupId is set and isRebate is 1 or 2; any
        // other isRebate adds nothing.
        item.rebateGroupId?.run {
            //购物返利
            var layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ConvertUtils.dp2px(16f)
            )
            val fanImageView = ImageView(mContext)
            layoutParams.rightMargin = ConvertUtils.dp2px(4f)
            fanImageView.layoutParams = layoutParams
            when (item.isRebate) {
                1 -> {
                    //展示返利
                    fanImageView.setImageResource(R.mipmap.ic_fance)
                    linearLayout.addView(fanImageView)
                }
                2 -> {
                    //不显示返利
                    fanImageView.setImageResource(R.mipmap.ic_no_fl_new)
                    linearLayout.addView(fanImageView)
                }
            }
        }
        // outOfStock is true when positions.isHave is 0, which is the case labelled 无货.
        val outOfStock = item.positions?.isHave == 0
        ((item.positions?.name ?: "") + if (outOfStock) "无货" else "有货").let {
            helper.setText(R.id.tv_address, it)
                .setText(R.id.tv_store, item.companyName)
        }

        // Out of stock shows the arrival-notice icon, or its noticed variant when isRemind is 1.
        // Otherwise a price other than null or 0.0 shows add-to-cart, and a missing or zero price
        // shows the inquiry icon, which is hidden when dismissInquiryPermission returns true.
        val ivAdd = helper.getView<ImageView>(R.id.iv_add)
        if (outOfStock) {
            ivAdd.visibility = View.VISIBLE
            if (item.isRemind != null && item.isRemind == 1) {
                ivAdd.setImageResource(R.mipmap.ic_small_noticed)
            } else {
                ivAdd.setImageResource(R.mipmap.ic_small_notice)
            }
        } else {
            if (item.price != null && item.price != 0.00) {
                ivAdd.setImageResource(R.mipmap.ic_small_add_cart)
                ivAdd.visibility = View.VISIBLE
            } else {
                ivAdd.setImageResource(R.mipmap.ic_small_inquiry)
                ivAdd.visibility = if (ApplyStatusDialogUtil().dismissInquiryPermission()) View.GONE else View.VISIBLE
            }
        }

        helper.getView<PromotePriceMultipleLayout>(R.id.price_layout)
            .setPrice(item.price)
            .setOriginalVisibility(false)
            .hiddenPrice()
            .create()

        helper.addOnClickListener(R.id.rl_root, R.id.iv_add)
    }
}
