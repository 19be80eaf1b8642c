/*
 * Binds each AssembleProduct to one row of the assemble search list. It fills the name, OEM,
 * vehicle, stock location, service tags, rebate badge and purchase-limit text. It also configures
 * the price and picture layouts according to which promotion id the product carries. Clicks on the
 * row root, the add icon and the drop area are registered as child clicks, so the code that owns
 * the adapter handles them.
 */
package com.obladex.home.ui.self.search

import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setServiceTag2
import com.obladex.base.ext.setUrl
import com.obladex.base.widget.price.PromoteInfoMarkLayout
import com.obladex.base.widget.price.PromotePriceMultipleLayout
import com.obladex.home.R
import com.obladex.home.entity.AssembleProduct

class SelfAssembleAdapter(data: MutableList<AssembleProduct>) :
        BaseQuickAdapter<AssembleProduct, BaseViewHolder>(R.layout.item_assemble_search, data) {
    override fun convert(helper: BaseViewHolder, item: AssembleProduct) {
        val price = item.price
        val originalPrice = item.originalPrice

        helper.setGone(R.id.iv_no_pic, false)

        helper.getView<ImageView>(R.id.iv_logo).setUrl(item.image ?: "")

        // Each non-blank part is followed by a space, so the name ends in a space. For example,
        // brand "A", a blank name and brandSn "X1" give "A X1 ".
        var name = if (!item.brandName.isNullOrBlank()) "${item.brandName} " else ""
        name += if (!item.name.isNullOrBlank()) "${item.name} " else ""
        name += if (!item.brandSn.isNullOrBlank()) "${item.brandSn} " else ""
        name += if (!item.oems.isNullOrBlank()) "${item.oems} " else ""
        helper
                .setGone(R.id.iv_pro, false)
                .setText(R.id.tv_name, name)
                .setText(R.id.tv_oem, "OEM：${if (item.oems.isNullOrBlank()) "暂无~" else item.oems}")

        // The drop arrow is shown only when the product has replacement OEMs.
        if (item.replaceOemsList.isNullOrEmpty()) {
            helper.setGone(R.id.iv_drop, false)
        } else {
            helper.setGone(R.id.iv_drop, true)
        }

        if (!item.carNames.isNullOrEmpty()) {
            // Only the first vehicle name is shown.
            helper.setText(R.id.tv_car, item.carNames?.get(0))
        } else {
            helper.setText(R.id.tv_car, "暂无~")
        }

        val ll_img = helper.getView<LinearLayout>(R.id.ll_img)
        // Recycled rows still hold the tags of the previous item, so they are cleared before the
        // new ones are added.
        ll_img.removeAllViews()
        if (!item.servicelList.isNullOrEmpty()) {
            mContext.setServiceTag2(ll_img, item.servicelList!!.toMutableList())
        }

        if (null != item.rebateGroupId) {
            helper.setGone(R.id.iv_fl, true)
        } else {
            helper.setGone(R.id.iv_fl, false)
        }
        // This flag decides the final state of iv_fl and overrides the visibility set just above.
        // A value of 1 shows ic_fance, 2 shows ic_no_fl_new, and anything else, including null,
        // hides the badge.
        val rebate = item.isRebate
        if (rebate == 1) {
            helper.setGone(R.id.iv_fl, true)
            helper.getView<ImageView>(R.id.iv_fl).setImageResource(R.mipmap.ic_fance)
        } else if (rebate == 2) {
            helper.setGone(R.id.iv_fl, true)
            helper.getView<ImageView>(R.id.iv_fl).setImageResource(R.mipmap.ic_no_fl_new)
        } else {
            helper.setGone(R.id.iv_fl, false)
        }

        // For example, a first position named "X" gives "X有货". A null or empty list gives an empty
        // string.
        helper.setText(R.id.tv_address, item.positionsList?.getOrNull(0)?.name?.let { "${it}有货" } ?: "")
        val ivAdd = helper.getView<ImageView>(R.id.iv_add)
        helper.setGone(R.id.iv_add, true)
        ivAdd.setImageResource(R.mipmap.ic_store_s)

        // 活动
        val priceLayout = helper.getView<PromotePriceMultipleLayout>(R.id.price_layout)
        priceLayout.setPrice(price).setOriginalPrice(originalPrice)

        val picLayout = helper.getView<PromoteInfoMarkLayout>(R.id.product_picture_layout)
        picLayout.setImageUrl(item.image
                ?: "").setEmptyPicture(item.image.isNullOrBlank())
        // The activity type is -1 when neither id is set, 2 for assembleId and 1 for activeId. If
        // both ids are set, the activeId block runs last, so type 1 and setPromote win.
        if (item.assembleId == null && item.activeId == null) {
            priceLayout.setActivityType(-1)
            picLayout.setActivityType(-1)
        }
        if (item.assembleId != null) {
            priceLayout.setPromoteGroup(price, originalPrice)
            picLayout.setPromotePrice(price).setActivityType(2)
        }
        if (item.activeId != null) {
            priceLayout.setPromote(price, originalPrice)
            picLayout.setPromotePrice(price).setActivityType(1)
        }
        priceLayout.hiddenPrice()
                .create()
        picLayout.hiddenPromote()
        var limitText = ""
        // For example, leastNum 3 with limit 5 gives "3件起购 限购5件". leastNum 1 with limit 0 or null
        // gives an empty string.
        if (item.leastNum != null && item.leastNum!! > 1) {
            limitText = "${item.leastNum}件起购 "
        }
        if (item.limit != null && item.limit != 0) {
            limitText += "限购${item.limit}件"
        }
        helper.setText(R.id.tv_limit, limitText)

        helper.addOnClickListener(R.id.rl_root, R.id.iv_add, R.id.ll_drop)
    }
}
