/*
 * Fills one group-buy product row from an AssembleProduct. It sets the image, a title built from
 * brand, name, brand serial and OEM, the OEM and first car-name lines, and stock location text. It
 * also adds service and rebate tags, fills the price layout, and shows minimum-purchase and limit
 * text. Clicks on rl_root and ll_drop are registered so the adapter's child-click listener
 * receives them.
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
import com.obladex.home.entity.AssembleProduct

class SelfAssembleAdapter(data: MutableList<AssembleProduct>) :
    BaseQuickAdapter<AssembleProduct, BaseViewHolder>(R.layout.item_self_assemble, data) {

    override fun convert(helper: BaseViewHolder, item: AssembleProduct) {
        val ivPic = helper.getView<ImageView>(R.id.iv_logo)

        if (item.image.isNullOrBlank()) {
            helper.setGone(R.id.iv_no_pic, true)
        } else {
            ivPic.setUrl(item.image ?: "")
            helper.setGone(R.id.iv_no_pic, false)
        }

        helper.setVisible(R.id.iv_add, false)
        helper.setGone(R.id.iv_no_pic, item.image.isNullOrBlank())
        ivPic.setUrl(item.image ?: "")

        var pro = ""
        if (!item.brandName.isNullOrBlank()) pro += "${item.brandName}  "
        if (!item.name.isNullOrBlank()) pro += "${item.name}  "
        if (!item.brandSn.isNullOrBlank()) pro += "${item.brandSn}  "
        if (!item.oems.isNullOrBlank()) pro += item.oems

        helper.setGone(R.id.iv_pro, false).setText(R.id.tv_name, pro)
        // Null or empty OEM shows 暂无 after the OEM label.
        helper.setText(R.id.tv_oem, "OEM：${if (item.oems.isNullOrEmpty()) "暂无" else item.oems}")
        //替换件
        helper.setGone(R.id.iv_drop, !item.replaceOemsList.isNullOrEmpty())
        if (!item.carNames.isNullOrEmpty()) {
            // Only the first car name is shown; a null or empty list shows 暂无信息.
            helper.setText(R.id.tv_car, "" + item.carNames!![0])
        } else {
            helper.setText(R.id.tv_car, "暂无信息")
        }

        // Uses the first position's name before 有货; a missing list or name leaves just 有货.
        helper.setText(R.id.tv_address, "${item.positionsList?.firstOrNull()?.name ?: ""}" + "有货")

        val llImages = helper.getView<LinearLayout>(R.id.ll_img)
        // Cleared first because the rebate tag below is also appended to this row.
        llImages.removeAllViews()
        item.servicelList?.let { list ->
            if (!list.isNullOrEmpty()) {
                mContext.setServiceTag2(llImages, list.toMutableList())
            }
        }

        //返利
        if (item.rebateGroupId != null) {
            // The rebate tag is 16dp high with a 4dp right margin and goes after the service tags.
            // It is added only for isRebate 1 or 2.
            val layoutParam = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                ConvertUtils.dp2px(16f)
            )
            val imgTag = ImageView(mContext)
            layoutParam.rightMargin = ConvertUtils.dp2px(4f)
            imgTag.layoutParams = layoutParam
            if (item.isRebate == 1) {
                imgTag.setImageResource(R.mipmap.ic_fance)
                llImages.addView(imgTag)
            } else if (item.isRebate == 2) {
                imgTag.setImageResource(R.mipmap.ic_no_fl_new)
                llImages.addView(imgTag)
            }
        }

        helper.getView<PromotePriceMultipleLayout>(R.id.price_layout)
            .setPrice(item.price)
            .setOriginalPrice(item.originalPrice)
            .hiddenPrice().create()

        var limitText = ""
        // A minimum above 1 and a non-zero limit combine: leastNum 3 and limit 5 give "3件起购 限购5件".
        // leastNum 1 and limit 0 leave the text empty.
        if (item.leastNum != null && item.leastNum!! > 1) {
            limitText = "${item.leastNum}件起购 "
        }
        if (item.limit != null && item.limit != 0) {
            limitText += "限购${item.limit}件"
        }
        helper.setText(R.id.tv_limit, limitText).addOnClickListener(R.id.rl_root)
            .addOnClickListener(R.id.ll_drop)
    }

}
