/*
 * Binds each promotion entity to one row of a list shown in messages. Each row gets a picture or
 * placeholder, a name line built from up to four fields, the first car name, service and rebate
 * tags, the stock state of the first position, and promotion and original prices. Clicks on the
 * row and its add button go to the adapter's child click listener.
 */
package com.obladex.item.ui.item

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setServiceTag2
import com.obladex.base.ext.setUrl
import com.obladex.base.widget.price.PromotePriceMultipleLayout
import com.obladex.item.R
import com.obladex.item.entity.PromotionEntity

/**
 * 消息中的推广商品列表
 */
class MsgPromotionAdapter(data: MutableList<PromotionEntity>) :
    BaseQuickAdapter<PromotionEntity, BaseViewHolder>(R.layout.item_msg_promotion, data) {
    /**
     * Rows are recycled, so each branch sets both the logo and the placeholder visibility. This
     * keeps a reused row from showing the previous item's picture.
     */
    override fun convert(helper: BaseViewHolder, item: PromotionEntity) {
        val logOImg = helper.getView<ImageView>(R.id.iv_logo)
        if (item.image.isNullOrBlank().not()) {
            logOImg.setUrl(item.image ?: "")
            helper.setGone(R.id.iv_no_pic, false)
        } else {
            logOImg.setUrl("")
            helper.setGone(R.id.iv_no_pic, true)
        }

        // Each non-blank part is followed by two spaces, except oems. For example, brand "A", name
        // "Pump", blank sn and oems "123" give "A  Pump  123".
        var nameString = ""
        item.brandName?.let {
            if (it.isNotBlank()) {
                nameString += item.brandName + "  "
            }
        }
        item.name?.let {
            if (it.isNotBlank()) {
                nameString += item.name + "  "
            }
        }

        item.brandSn?.let {
            if (it.isNotBlank()) {
                nameString += item.brandSn + "  "
            }
        }

        item.oems?.let {
            if (it.isNotBlank()) {
                nameString += item.oems
            }
        }

        if (item.isProprietary == 1) {
            helper.setGone(R.id.iv_pro, true)
            val proIcon = helper.getView<ImageView>(R.id.iv_pro)
            proIcon.setUrl("/web/proprietary-icon.png")
            // 留出自营图标的位置
            SpanUtils.with(helper.getView<TextView>(R.id.tv_name))
                .appendSpace(ConvertUtils.dp2px(24F))
                .append(nameString).create()
        } else {
            helper.setGone(R.id.iv_pro, false).setText(R.id.tv_name, nameString)
        }


        // Only the first car name is shown; a null or empty list shows "暂无~".
        val carStr = if (item.carNames?.isNullOrEmpty() == false) {
            item.carNames?.get(0)
        } else {
            "暂无~"
        }
        helper.setText(R.id.tv_car, carStr)

        val img = helper.getView<LinearLayout>(R.id.ll_img)
        // Views are cleared first so tags from a recycled row do not pile up.
        img.removeAllViews()
        if (item.servicelList.isNullOrEmpty().not()) {
            mContext.setServiceTag2(img, item.servicelList!!.toMutableList())
        }
        // An icon 16dp high with a 4dp right margin is added only when isRebate is 1 or 2; any
        // other value adds nothing.
        if (item.rebateGroupId != null) {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                ConvertUtils.dp2px(16F)
            )
            val imageView = ImageView(mContext)
            layoutParams.rightMargin = ConvertUtils.dp2px(4F)
            imageView.layoutParams = layoutParams
            if (item.isRebate == 1) {
                imageView.setImageResource(R.mipmap.ic_fance)
                img.addView(imageView)
            } else if (item.isRebate == 2) {
                imageView.setImageResource(R.mipmap.ic_no_fl_new)
                img.addView(imageView)
            }
        }

        val ps = item.positionsList
        // This is true only when the first position's inventoryNum is exactly 0. A null list gives
        // false, so the text is just "有货". With name "X" and 0 stock, the text is "X无货".
        val hasNum = ps?.firstOrNull()?.inventoryNum == 0
        val city = "${ps?.firstOrNull()?.name ?: ""}${if (hasNum) "无货" else "有货"}"
        helper.setText(R.id.tv_address, city)

        val pricePromotion = helper.getView<PromotePriceMultipleLayout>(R.id.price_layout)
        pricePromotion.setPrice(item.promitionDetailResult?.promotionPrice).setOriginalPrice(item.originalPrice).hiddenPrice().create()

        helper.addOnClickListener(R.id.rl_root, R.id.iv_add)

    }
}
