/*
 * Binds one product search result to each list row. convert fills a tag strip with one promotion
 * line and up to two coupon descriptions, then builds the title from brand, brand serial, name and
 * OEM text, and writes the vehicle, stock and OEM lines. It then rebuilds the service icon row,
 * picks the add button's drawable level from stock, arrival and price, and finally configures the
 * promotion price layout. Rows are reused, so views that collect content are reset or emptied
 * before they are filled.
 */
package com.obladex.item.ui.store

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.ext.priceFormat
import com.obladex.base.ext.setServiceTag2
import com.obladex.base.ext.sp
import com.obladex.base.widget.CustomerTagView
import com.obladex.base.widget.price.PromotePriceLayout
import com.obladex.item.R
import com.obladex.item.entity.ProductEsResult

/**
 * Each row uses item_store_all_list_old; taps on ll_root, iv_add and ll_drop are registered during
 * each bind and delivered through the adapter's child click callback.
 */
class SelfAllListAdapter(data: List<ProductEsResult>) : BaseQuickAdapter<ProductEsResult, BaseViewHolder>(
    R.layout.item_store_all_list_old, data) {
    /**
     * Evaluated once when the adapter is built, so later binds keep using that value.
     */
    private val dismissInquiry = ApplyStatusDialogUtil().dismissInquiryPermission()

    override fun convert(helper: BaseViewHolder, item: ProductEsResult) {
        val cv = helper.getView<CustomerTagView>(R.id.cv)
        // Clears tags left over from a recycled row before this item's tags are set.
        cv.reset()
        cv.max(3)
        item.fullGiveInfo?.let {
            // Type 1 shows a discount: threshould 3 with discountCondition 1 gives "3件" plus the
            // formatted discount and "折", and any other condition uses "元". Otherwise giftType 2
            // shows the threshold and gift count, and any other gift type shows a generic gift
            // text.
            if (it.discountType == 1) {
                cv.setTvFull("${it.threshould}${if (it.discountCondition == 1) "件" else "元"}${it.discount?.priceFormat()}折")
            } else {
                if (it.giftType == 2) {
                    cv.setTvFull("${it.threshould}送${it.giftNum}")
                } else {
                    cv.setTvFull("${it.threshould}${if (it.discountCondition == 1) "件" else "元"}送赠品")
                }
            }
        }
        item.coupons?.run {
            if (this.isNotEmpty()) {
                // Only the first two coupons are shown. A null or empty list leaves both slots as
                // reset left them.
                if (this.size == 1) {
                    cv.setTvCdes1(this[0].conditionsDescribe)
                } else {
                    cv.setTvCdes1(this[0].conditionsDescribe)
                    cv.setTvCdes2(this[1].conditionsDescribe)
                }
            }
        }

        // Blank parts are skipped and each kept part ends with a space, so brand "A" and name "B"
        // give "A B ".
        var hotSearch = ""
        if (!item.brandName.isNullOrBlank()) {
            hotSearch += item.brandName + " "
        }
        if (!item.brandSn.isNullOrBlank()) {
            hotSearch += item.brandSn + " "
        }
        if (!item.name.isNullOrBlank()) {
            hotSearch += item.name + " "
        }
        if (!item.oems.isNullOrBlank()) {
            hotSearch += item.oems + " "
        }
        item.carNames.let {
            if (it.isNullOrEmpty()) {
                helper.setText(R.id.tv_car, "暂无~")
            } else {
                helper.setText(R.id.tv_car, it.joinToString("、"))
            }
        }
        // iv_pro is hidden on every row.
        helper.setGone(R.id.iv_pro, false).setText(R.id.tv_name, hotSearch)
        item.replaceOemsList.let {
            if (it.isNullOrEmpty()) {
                helper.setGone(R.id.iv_drop, false)
            } else {
                helper.setGone(R.id.iv_drop, true)
            }
        }

        item.carNames.let {
            if (it.isNullOrEmpty()) {
                helper.setText(R.id.tv_car, "暂无~")
            } else {
                helper.setText(R.id.tv_car, it.joinToString("、"))
            }
        }
        helper.setText(R.id.tv_address,
            when {
                // Only isStock 0 reads as out of stock. The first position's name is the prefix,
                // or nothing when the list is null or empty.
                item.isStock == 0 -> {
                    "${item.positionsList?.firstOrNull()?.name ?: ""}无货"
                }
                else -> {
                    "${item.positionsList?.firstOrNull()?.name ?: ""}有货"
                }
            }
        ).setText(R.id.tv_oem, "OEM：${if (item.oems.isNullOrBlank()) "暂无" else item.oems}")
            .addOnClickListener(R.id.ll_root, R.id.iv_add, R.id.ll_drop)

        item.replaceOemsList.let {
            if (it.isNullOrEmpty()) {
                helper.setGone(R.id.iv_drop, false)
            } else {
                helper.setGone(R.id.iv_drop, true)
            }
        }

        val serviceLayout = helper.getView<LinearLayout>(R.id.ll_img)
        // Emptied first because service and rebate icons are appended on every bind.
        serviceLayout.removeAllViews()
        item.servicelList.let {
            if (!it.isNullOrEmpty()) {
                //添加服务标签
                mContext.setServiceTag2(serviceLayout, it.toMutableList())
            }
        }
        // The rebate icon is 16dp high with a 4dp right margin and goes after the service tags. It
        // is added only when isRebate is 1 or 2.
        if (item.rebateGroupId !=null){
            val lp = LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            val image = ImageView(mContext);
            lp.height = ConvertUtils.dp2px(16f)
            lp.rightMargin = ConvertUtils.dp2px(4f)
            image.layoutParams = lp

            if (item.isRebate == 1){
                image.setImageResource(R.mipmap.ic_fance)
                serviceLayout.addView(image)
            }else if(item.isRebate == 2){
                image.setImageResource(R.mipmap.ic_no_fl_new)
                serviceLayout.addView(image)
            }
        }
        val ivAdd = helper.getView<ImageView>(R.id.iv_add)
        // Hidden when the stored sys_type is 2. The price branch below may also set it to GONE.
        helper.setVisible(R.id.iv_add,sp().getInt("sys_type")!=  2)
        // Out of stock gives level 4 when isArrival is 1 and 3 otherwise. In stock with a
        // non-null, nonzero price gives 1. A null or 0.0 price gives 2, and the button is also
        // removed when dismissInquiry is true.
        if (item.isStock == 0){
            ivAdd.drawable.level = when (item.isArrival){
                1 -> {
                    4
                }
                else -> {
                    3
                }
            }
        }else{
            ivAdd.drawable.level = when (item.price != null && item.price != 0.0) {
                true -> {
                    1
                }
                else -> {
                    // 放开询价权限 显示购物车
                    if (dismissInquiry) ivAdd.visibility = View.GONE
                    2
                }
            }
        }

        val priceLayout = helper.getView<PromotePriceLayout>(R.id.price_layout)


            // 普通价格
        val priceBuild=priceLayout
            .setPrice(item.price)
            .setOriginalPrice(item.originalPrice)
        // With neither id set, the activity type is -1. A group id or an activity id passes
        // originalPrice to its own setter. With both ids set, both setters run, group first.
        if (item.assembleId== null && item.activeId== null){
            priceBuild.setActivityType(-1)
        }
        if (item.assembleId != null){
            priceBuild.setPromoteGroup(item.originalPrice)


        }

        if (item.activeId != null){
            priceBuild.setPromote(item.originalPrice)

        }

            priceBuild.hiddenPrice().create()
    }

}
