/*
 * Binds each ProductEsResult into a recycled item_store_all_list row for a product list. The row
 * shows promotion tags, a title built from brand, brand code and name, fitting car models, OEM
 * codes, stock text, service tags, a rebate label, an add button and a promotion price block.
 * Every view is reset or set again on each bind because the holder may still show an earlier
 * product. The add button's visibility is set in several steps, so later steps override earlier
 * ones.
 */
package com.obladex.item.ui.store

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.ext.priceFormat
import com.obladex.base.ext.setServiceTagHome
import com.obladex.base.ext.sp
import com.obladex.base.widget.CustomerTagView
import com.obladex.base.widget.price.PromotePriceLayout
import com.obladex.item.R
import com.obladex.item.entity.ProductEsResult

class StoreCenterListV3Adapter(data: MutableList<ProductEsResult>) :
    BaseQuickAdapter<ProductEsResult, BaseViewHolder>(R.layout.item_store_all_list, data) {

    /**
     * Read once when the adapter is built; when true, the add button is hidden for in-stock items
     * that have no price.
     */
    private val dismissInquiry = ApplyStatusDialogUtil().dismissInquiryPermission()

    override fun convert(helper: BaseViewHolder, item: ProductEsResult) {
        val cv = helper.getView<CustomerTagView>(R.id.cv)
        // Clears tags left from a recycled row before new ones are added.
        cv.reset()
        cv.max(3)
        // Example: threshould 2, discountCondition 1, discountType 1 gives "2件" followed by the
        // formatted discount and "折". Otherwise giftType 2 gives threshold "送" gift count, and any
        // other case gives the gift text.
        item.fullGiveInfo?.let { fg ->
            when {
                fg.discountType == 1 -> cv.setTvFull("${fg.threshould}${if (fg.discountCondition==1) "件" else "元"}${fg.discount?.priceFormat()}折")
                fg.giftType == 2 -> cv.setTvFull("${fg.threshould}送${fg.giftNum}")
                else -> cv.setTvFull("${fg.threshould}${if (fg.discountCondition==1) "件" else "元"}送赠品")
            }
        }
        // Only the first one or two coupons are shown; any further coupons are ignored.
        if(!item.coupons.isNullOrEmpty()){
         if(item.coupons!!.size==1)cv.setTvCdes1(item.coupons!![0].conditionsDescribe)
         else{
             cv.setTvCdes1(item.coupons!![0].conditionsDescribe)
             cv.setTvCdes2(item.coupons!![1].conditionsDescribe)
         }
        }

        var price = item.price
        var originalPrice = item.originalPrice
        if (item.activeId != null) {
            price = item.price
            originalPrice = item.originalPrice
        }
        // Each non-blank part is followed by a space, so brandName "A", a null brandSn and name
        // "B" give "A B ".
        var title = ""
        if (!item.brandName.isNullOrBlank()) {
            title += item.brandName + " "
        }
        if (!item.brandSn.isNullOrBlank()) {
            title += item.brandSn + " "
        }
        if (!item.name.isNullOrBlank()) {
            title += item.name + " "
        }
        if (item.carNames.isNullOrEmpty()) {
            helper.setText(R.id.tv_car, "适用车型：暂无~")
        } else {
            helper.setText(R.id.tv_car, "适用车型：" + item.carNames?.joinToString(separator = "、"))
        }

        // Proprietary items start the title with a space as wide as comment_zy_flag_margin, so the
        // text begins after the zy_flag view that is made visible below.
        if (item.isProprietary == 1) {
            SpanUtils.with(helper.getView(R.id.product_title))
                .appendSpace(mContext.resources.getDimension(R.dimen.comment_zy_flag_margin).toInt())
                .append(title)
                .create()
        } else {
            helper.setText(R.id.product_title, title)
        }
        helper.setGone(R.id.zy_flag, item.isProprietary == 1)
            .setGone(R.id.ll_store, false)

        // Joins the main OEM with the replacement OEMs. "X" plus ["Y","Z"] gives "X,Y,Z", while a
        // null oems plus ["Y"] gives ",Y", which the next step trims to "Y".
        var oems = item.oems ?: ""
        item.replaceOemsList.let {
            if (!it.isNullOrEmpty()) {
                for (str in it) {
                    oems += ",$str"
                }
            }
        }
        if (oems.startsWith(",")) oems = oems.substring(1)

        helper.setText(R.id.tv_oem, "OEM:${if (oems.isEmpty()) "暂无" else oems}")
            //库存信息
            .setText(
                R.id.tv_address,
                "${if (item.isStock == 0) {
                    (item.positionsList?.firstOrNull()?.name ?: "") + "无货"
                } else {
                    (item.positionsList?.firstOrNull()?.name ?: "") + "有货"
                }}"
            )
            //点击事件
            .addOnClickListener(R.id.ll_root, R.id.iv_add, R.id.ll_drop)

        //服务标签
        val llImg = helper.getView<LinearLayout>(R.id.ll_img)
        val serviceList = item.servicelList
        // Removes tags from a recycled row before the current service tags are added.
        llImg.removeAllViews()
        if (!serviceList.isNullOrEmpty()) {
            mContext.setServiceTagHome(llImg, serviceList.toMutableList())
        }
        helper.setGone(R.id.status_rebate, item.rebateGroupId != null)

        val tvRebate: TextView = helper.getView(R.id.status_rebate)

        // The color and background level change only for isRebate 1 or 2; other values keep
        // whatever the view already has.
        if (item.isRebate == 1) {
            tvRebate.setTextColor(ContextCompat.getColor(tvRebate.context, R.color.colorPrimary))
            tvRebate.background.level = 1
        }
        if (item.isRebate == 2) {
            tvRebate.setTextColor(
                ContextCompat.getColor(
                    tvRebate.context,
                    R.color.rebate_store_color
                )
            )
            tvRebate.background.level = 2
        }

        val ivAdd: ImageView = helper.getView(R.id.iv_add)

        helper.setVisible(R.id.iv_add, sp().getInt("sys_type") != 2)

        // The drawable level picks the button icon: 3 or 4 when out of stock, depending on
        // isArrival. In stock it is 1, or 2 when the price is null or zero.
        when (item.isStock) {
            0 -> {
                ivAdd.drawable.level = if (item.isArrival == 1) 4 else 3
            }
            else -> {
                var level = 1
                if (price == null || price == 0.toDouble()) {
                    level = 2
                    // This assignment can undo the sys_type hiding done above, which is why
                    // sys_type 2 is checked again afterwards.
                    ivAdd.visibility =
                        (if ( dismissInquiry) View.GONE else View.VISIBLE)
                }
                ivAdd.drawable.level = level
            }
        }

        if (sp().getInt("sys_type") == 2) {
            helper.setVisible(R.id.iv_add,false)
        }

        val priceLayout = helper.getView<PromotePriceLayout>(R.id.price_layout)
            .setPrice(item.price)
            .setOriginalPrice(item.originalPrice)
        // setActivityType(-1) runs only when the item has neither an assemble nor an active id. If
        // both ids are set, setPromoteGroup and then setPromote both run.
        if (item.assembleId == null && item.activeId == null) {
            priceLayout.setActivityType(-1)
        }
        if (item.assembleId != null) {
            priceLayout.setPromoteGroup(originalPrice)
        }
        if (item.activeId != null) {
            priceLayout.setPromote(originalPrice)
        }
        priceLayout.hiddenPrice().create()

    }
}
