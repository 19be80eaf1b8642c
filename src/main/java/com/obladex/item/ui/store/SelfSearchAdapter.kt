/*
 * Binds one ProductEsResult per row of a search list: offer and coupon tags, the name line, OEM,
 * car, service icons, rebate mark, stock text, cart button state, prices and purchase limits. For
 * group-buy items the two prices are swapped before both price layouts get them. Rows are
 * recycled, so each view is reset or set again on every bind.
 */
package com.obladex.item.ui.store

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.ext.priceFormat
import com.obladex.base.ext.setServiceTag2
import com.obladex.base.widget.CustomerTagView
import com.obladex.base.widget.price.PromoteInfoMarkLayout
import com.obladex.base.widget.price.PromotePriceMultipleLayout
import com.obladex.item.R
import com.obladex.item.entity.ProductEsResult

class SelfSearchAdapter(data: MutableList<ProductEsResult>) : BaseQuickAdapter<ProductEsResult, BaseViewHolder>(
    R.layout.item_self_search, data) {

    /**
     * Read once when the adapter is built; when true, in-stock items without a price hide the add
     * button.
     */
    private val dismissInquiry: Boolean = ApplyStatusDialogUtil().dismissInquiryPermission()

    override fun convert(helper: BaseViewHolder, item: ProductEsResult) {
        val cv = helper.getView<CustomerTagView>(R.id.cv)
        // Clears tags left by a recycled row before this item's tags are set.
        cv.reset()
        cv.max(3)

        item.fullGiveInfo?.let { activity ->
            if (activity.discountType == 1)
                cv.setTvFull(
                    ("${activity.threshould}${if (activity.discountCondition == 1) "件" else "元"}${activity.discount?.priceFormat()}折")
                )
            else
                when (activity.giftType) {
                    2 -> cv.setTvFull("${activity.threshould}送${activity.giftNum}")
                    else -> cv.setTvFull("${activity.threshould}${if (activity.discountCondition == 1) "件" else "元"}送赠品")
                }
        }

        if (!item.coupons.isNullOrEmpty())
            // One coupon fills the first slot; two or more fill both slots with the first two, and
            // the rest are not shown.
            when {
                item.coupons!!.size == 1 -> {
                    cv.setTvCdes1(item.coupons!![0].conditionsDescribe)
                }
                else -> {
                    cv.setTvCdes1(item.coupons!![0].conditionsDescribe)
                    cv.setTvCdes2(item.coupons!![1].conditionsDescribe)
                }
            }


        var price: Double? = item.price
        var originalPrice: Double? = item.originalPrice
        // For group-buy items the prices swap, so originalPrice becomes the main price and price
        // the second one passed on below.
        if (item.assembleId != null) {
            price = item.originalPrice
            originalPrice = item.price
        }

        // Joins brand, name, brandSn and OEMs, skipping blanks and ending each with a space; brand
        // "A" and name "B" give "A B ".
        var name = ""
        if (!item.brandName.isNullOrBlank()) name = item.brandName.plus(" ")
        if (!item.name.isNullOrBlank()) name = name.plus(item.name).plus(" ")
        if (!item.brandSn.isNullOrBlank()) name = name.plus(item.brandSn).plus(" ")
        if (!item.oems.isNullOrBlank()) name = name.plus(item.oems).plus(" ")



        //去除进口
        helper.setGone(R.id.iv_pro, false).setText(R.id.tv_name, name)
            .setText(R.id.tv_oem, "OEM：${if (item.oems.isNullOrBlank()) "暂无~" else item.oems}")
        val replaceOemsList = item.replaceOemsList
        helper.setGone(R.id.iv_drop, !replaceOemsList.isNullOrEmpty())

        val carNames = item.carNames
        if (carNames != null && carNames.isNotEmpty())
            helper.setText(R.id.tv_car, carNames[0])
        else helper.setText(R.id.tv_car, "暂无~")
        //增值服务
        val ll_img = helper.getView<LinearLayout>(R.id.ll_img)
        // Icons from a recycled row are removed before this item's services are added.
        ll_img.removeAllViews()
        if (!item.servicelList.isNullOrEmpty()) {
            val servers = item.servicelList!!.map { it.serverImg() }
            mContext.setServiceTag2(ll_img, item.servicelList!!.toMutableList())
        }
        if (item.rebateGroupId != null) {
            helper.setGone(R.id.iv_fl, true)
        } else {
            helper.setGone(R.id.iv_fl, false)
        }

        // isRebate 1 and 2 show the icon with different images; any other value hides it, so this
        // block settles the icon's final state.
        when (item.isRebate) {
            1 -> {
                helper.setGone(R.id.iv_fl, true)
                helper.getView<ImageView>(R.id.iv_fl).setImageResource(R.mipmap.ic_fance)
            }
            2 -> {
                helper.setGone(R.id.iv_fl, true)
                helper.getView<ImageView>(R.id.iv_fl).setImageResource(R.mipmap.ic_no_fl_new)
            }
            else -> {
                helper.setGone(R.id.iv_fl, false)
            }
        }


        var loc = item.positionsName

        var finalLoc = (if (item.isStock == 0) "无货" else "有货")
        helper.setText(R.id.tv_address, loc + finalLoc)

        val ivAdd = helper.getView<ImageView>(R.id.iv_add)
        // Made visible on every bind so a recycled row's hidden state does not carry over.
        helper.setGone(R.id.iv_add, true)
        if (item.isStock != 0) {
            // The drawable level picks the button look: in stock with a null or 0.0 price gives 2,
            // in stock with a price gives 1, and out of stock gives 4 when isArrival is 1, else 3.
            ivAdd.drawable.level = if (price == null || price == 0.0) {
                if (dismissInquiry)
                    ivAdd.visibility = View.GONE
                else
                    ivAdd.visibility = View.VISIBLE
                2
            } else {
                1
            }
        } else {
            ivAdd.drawable.level = if (item.isArrival == 1)
                4
            else
                3
        }

        val priceLayout = helper.getView<PromotePriceMultipleLayout>(R.id.price_layout)
        priceLayout.setPrice(price).setOriginalPrice(originalPrice )

        //图片
        val view = helper.getView<PromoteInfoMarkLayout>(R.id.product_picture_layout)

        view.setImageUrl(item.image ?: "").setEmptyPicture(item.image.isNullOrBlank())

        // With neither id set there is no activity; if both are set, the activeId block runs last
        // and its type 1 wins.
        if (item.assembleId == null && item.activeId == null) {
            view.setActivityType(-1)
            priceLayout.setActivityType(-1)
        }

        //显示拼团信息
        if (item.assembleId != null) {
            view.setPromotePrice(price)
            view.setActivityType(2)
            priceLayout.setPromoteGroup(price, originalPrice)
        }

        //显示促销信息
        if (item.activeId != null) {
            view.setPromotePrice(price)
            view.setActivityType(1)
            priceLayout.setPromote(price, originalPrice)
        }
        priceLayout.hiddenPrice().create()
        view.hiddenPromote()

        var shopNum = ""
        // leastNum 2 and limit 5 give "2件起购 限购5件"; with neither, the text is empty, which clears
        // the recycled row.
        if (item.leastNum != null) if (item.leastNum!! > 1) shopNum = item.leastNum.toString() + "件起购 "
        if (item.limit != null) if (item.limit != 0) shopNum = shopNum.plus("限购" + item.limit + "件")
        helper.setText(R.id.tv_limit, shopNum)
        // Clicks on the row, the add button and the drop area go to the owner's item child click
        // listener.
        helper.addOnClickListener(R.id.rl_root, R.id.iv_add, R.id.ll_drop)

    }

}
