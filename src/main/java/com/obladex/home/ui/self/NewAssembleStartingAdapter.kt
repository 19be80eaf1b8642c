/*
 * Binds each HomeTimePromotionEntity to a recycled item_new_assemble_starting row through
 * BaseQuickAdapter's convert callback, which runs on every bind or rebind. A row shows a logo, a
 * joined name line, OEM text, the first car name, a strip of service and rebate tags, a price
 * block, and stock and limit text. Clicks reach the hosting screen because convert registers the
 * row's clickable child views.
 */
package com.obladex.home.ui.self

import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setServiceTag2
import com.obladex.base.ext.setUrl
import com.obladex.base.widget.price.PromotePriceMultipleLayout
import com.obladex.home.R
import com.obladex.home.entity.HomeTimePromotionEntity

class NewAssembleStartingAdapter(data: MutableList<HomeTimePromotionEntity>) :
    BaseQuickAdapter<HomeTimePromotionEntity, BaseViewHolder>(
        R.layout.item_new_assemble_starting, data
    ) {

    override fun convert(helper: BaseViewHolder, item: HomeTimePromotionEntity) {

        helper.getView<ImageView>(R.id.iv_logo).setUrl(item.image ?: "")

        // Non-blank brand name, name, brand serial and OEM values are joined in that order, each
        // followed by one space. The text keeps a trailing space and is empty when all four are
        // blank.
        var nameStr = ""
        val nameStrBuilder = StringBuilder()
        if (!item.brandName.isNullOrBlank()) {
            nameStrBuilder.append(item.brandName).append(" ")
        }

        if (!item.name.isNullOrBlank()) {
            nameStrBuilder.append(item.name).append(" ")
        }

        if (!item.brandSn.isNullOrBlank()) {
            nameStrBuilder.append(item.brandSn).append(" ")
        }

        if (!item.oems.isNullOrBlank()) {
            nameStrBuilder.append(item.oems).append(" ")
        }

        nameStr = nameStrBuilder.toString()

        if (item.isProprietary != 1) {
            helper.setGone(R.id.iv_pro, false)
                .setText(R.id.tv_name, nameStr)
        } else {
            helper.setGone(R.id.iv_pro, false)
                .setText(R.id.tv_name, nameStr)
        }
        if (!item.oems.isNullOrEmpty()){
            helper.setText(R.id.tv_oem, "OEM：" + (item.oems ?: "暂无"))
        } else {
            helper.setText(R.id.tv_oem, "OEM：暂无")
        }

        // The drop arrow shows only when replaceOemsList has at least one entry.
        item.replaceOemsList.let {
            if (it.isNullOrEmpty()) {
                helper.setGone(R.id.iv_drop, false)
            } else {
                helper.setGone(R.id.iv_drop, true)
            }
        }
        // Only the first car name is shown, and the view is visible in both branches.
        val carList = item.carNames
        if (!carList.isNullOrEmpty()) {
            helper.setText(R.id.tv_car, "${carList[0]}")
            helper.setGone(R.id.tv_car,true)
        } else {
            helper.setText(R.id.tv_car, "暂无~")
            helper.setGone(R.id.tv_car,true)
        }
        val llImg = helper.getView<LinearLayout>(R.id.ll_img)
        // Rows are recycled, so tags from an earlier bind must be cleared or they would pile up.
        llImg.removeAllViews()
        val serviceList = item.servicelList
        if (!serviceList.isNullOrEmpty()) {
            mContext.setServiceTag2(llImg, serviceList.toMutableList())
        }

        // A 16dp-high rebate icon follows any service tags only when rebateGroupId is set and
        // isRebate is 1 or 2. Any other isRebate value leaves the new view unattached.
        if (item.rebateGroupId != null) {
            val params =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ConvertUtils.dp2px(16F))
            val imgView = ImageView(mContext)
            params.rightMargin = ConvertUtils.dp2px(4F)
            imgView.layoutParams = params
            when (item.isRebate) {
                1 -> {
                    imgView.setImageResource(R.mipmap.ic_fance)
                    llImg.addView(imgView)
                }
                2 -> {
                    imgView.setImageResource(R.mipmap.ic_no_fl_new)
                    llImg.addView(imgView)
                }
            }
        }

        item.apply {
            helper.setText(R.id.tv_address, "${positionsList?.firstOrNull()?.name.orEmpty()}有货")
            var limitContent = ""
            // With leastNum 3 and limit 5, both parts appear. A leastNum of 1 or less drops the
            // first part, and a null or zero limit drops the second.
            if (promitionDetailResult?.leastNum != null && promitionDetailResult?.leastNum!! > 1) {
                limitContent += "${promitionDetailResult?.leastNum}件起购 "
            }
            if (promitionDetailResult?.limit != null && promitionDetailResult?.limit != 0) {
                limitContent += "限购${promitionDetailResult?.limit}件"
            }
            helper.getView<PromotePriceMultipleLayout>(R.id.price_layout)
                .setPrice(item.promitionDetailResult?.promotionPrice).setOriginalPrice(item.originalPrice)
                .setFoldPrice(false).setActivityType(-1).hiddenPrice().create()

            // A null or zero isStock falls through to the alternate stock text below. Both paths
            // set the limit text and register the same three views for the screen's child-click
            // handler.
            if (promitionDetailResult?.isStock != null && promitionDetailResult?.isStock != 0) {
                helper.setText(R.id.tv_address, "${positionsList?.firstOrNull()?.name.orEmpty()}有货")
                helper.setText(R.id.tv_limit, limitContent)
                helper.addOnClickListener(R.id.rl_root,R.id.iv_add,R.id.ll_drop)
                return
            }
            helper.setText(R.id.tv_address, "${positionsList?.firstOrNull()?.name.orEmpty()}无货")
            helper.setText(R.id.tv_limit, limitContent)
            helper.addOnClickListener(R.id.rl_root,R.id.iv_add,R.id.ll_drop)
        }

    }
}
