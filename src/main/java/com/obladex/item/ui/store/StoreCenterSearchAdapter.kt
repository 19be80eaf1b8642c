/*
 * Binds each ProductEsResult search hit to a row of item_store_center_search_v2 in
 * BaseQuickAdapter's convert, which runs on every bind of a recycled holder. Each bind first
 * resets what earlier binds changed, such as the tag view, the icon strip and the add button. It
 * then fills promotion tags, name, codes, service and rebate icons, stock state and prices. Prices
 * are swapped according to activeId before both price layouts receive them.
 */
package com.obladex.item.ui.store

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.ext.priceFormat
import com.obladex.base.ext.setServiceTag2
import com.obladex.base.ext.setUrl
import com.obladex.base.ext.sp
import com.obladex.base.widget.CustomerTagView
import com.obladex.base.widget.price.PromoteInfoMarkLayout
import com.obladex.base.widget.price.PromotePriceMultipleLayout
import com.obladex.item.R
import com.obladex.item.entity.ProductEsResult

class StoreCenterSearchAdapter(data: List<ProductEsResult>) : BaseQuickAdapter<ProductEsResult, BaseViewHolder>(R.layout.item_store_center_search_v2, data) {
    /**
     * Read once when the adapter is built, so every later bind reuses this value.
     */
    private val dismissInquiry = ApplyStatusDialogUtil().dismissInquiryPermission()
    override fun convert(helper: BaseViewHolder, item: ProductEsResult) {
        val customerTagView = helper.getView<CustomerTagView>(R.id.cv)

        // The reset is needed because holders are recycled, and max caps the view at three tags.
        customerTagView.reset()
        customerTagView.max(3)
        item?.let {
            if (it.fullGiveInfo != null) {
                with(it) {
                    // Example: threshould 3, discountCondition 1, discountType 1 and discount 8
                    // give "3件", the formatted 8, then "折". If discountType is not 1, a giftType
                    // of 2 gives "3送" plus giftNum, and any other case gives "3件送赠品".
                    val unit = if (fullGiveInfo?.discountCondition == 1) "件" else "元"
                    customerTagView.setTvFull(
                            if (fullGiveInfo?.discountType == 1) {
                                "${fullGiveInfo?.threshould}".plus(unit)
                                        .plus(fullGiveInfo?.discount?.let { discount -> discount.priceFormat() })
                                        .plus("折")
                            } else if (fullGiveInfo?.giftType == 2) {
                                "${fullGiveInfo?.threshould}".plus("送").plus(fullGiveInfo?.giftNum)
                            } else {
                                "${fullGiveInfo?.threshould}".plus(unit).plus("送赠品")
                            }
                    )
                }
            }
            // One coupon fills only the first slot; two or more fill both slots from the first two
            // entries, and any later coupons are not shown.
            if (!it.coupons.isNullOrEmpty()) {
                if (it.coupons?.size == 1) {
                    customerTagView.setTvCdes1(it.coupons?.get(0)?.conditionsDescribe)
                } else {
                    customerTagView.setTvCdes1(it.coupons?.get(0)?.conditionsDescribe)
                    customerTagView.setTvCdes2(it.coupons?.get(1)?.conditionsDescribe)
                }
            }
        }

        //************************** 有活动时原价与现价调换 **************************
        var originPrice = item?.price
        // With no activeId, originPrice holds price and discountPrice holds originalPrice, and an
        // activeId swaps them. Example: price 80, originalPrice 100 and an activeId give
        // originPrice 100 and discountPrice 80, which later reach setPromote(80, 100).
        var discountPrice = item?.originalPrice
        if (item?.activeId != null) {
            originPrice = item?.originalPrice
            discountPrice = item?.price
        }

        // Joins whichever parts are not blank, each followed by a space. Brand "ABC" and name "X1"
        // give "ABC X1 ", and two blank parts leave the name empty.
        var productName = ""
        if (item?.brandName.isNullOrBlank().not()) {
            productName = item?.brandName.plus(" ")
        }
        if (item?.name.isNullOrBlank().not()) {
            productName = productName.plus(item?.name.plus(" "))
        }
        if (item?.isProprietary == 1) {
            val demo = helper.setGone(R.id.iv_pro, true).getView<ImageView>(R.id.iv_pro)
            demo.setUrl("/web/proprietary-icon.png")
            // In this branch iv_pro is shown, and the name starts with a 24dp blank space before
            // the text.
            SpanUtils.with(helper.getView(R.id.tv_name))
                    .appendSpace(ConvertUtils.dp2px(24f))
                    .append(productName)
                    .create()
        } else {
            // Hiding the icon and setting plain text here clears the icon and gap that a recycled
            // row may carry.
            helper.setGone(R.id.iv_pro, false)
                    .setText(R.id.tv_name, productName)
        }

        helper.setText(R.id.tv_code, "品编：${item?.brandSn}")
                .setText(R.id.tv_oem, "OEM：${if (item?.oems.isNullOrEmpty()) "暂无" else item?.oems}")


        if (item?.replaceOemsList.isNullOrEmpty()) {
            helper.setGone(R.id.iv_drop, false)
        } else {
            helper.setGone(R.id.iv_drop, true)
        }

        if (!item?.carNames.isNullOrEmpty()) {
            // Only the first car name is shown, and a null or empty list shows a fixed
            // placeholder.
            helper.setText(R.id.tv_car, item?.carNames!![0])
        } else {
            helper.setText(R.id.tv_car, "暂无~")
        }

        val llImg = helper.getView<LinearLayout>(R.id.ll_img)
        // Icons are added as new child views on every bind, so clearing first keeps recycled rows
        // from piling them up.
        llImg.removeAllViews()

        if (item?.servicelList.isNullOrEmpty().not()) {
            mContext.setServiceTag2(llImg, item.servicelList!!.toMutableList())
        }
        // A 16dp-high icon with a 4dp right margin is added only when there is a rebateGroupId and
        // isRebate is 1 or 2; other values add nothing.
        if (item?.rebateGroupId != null) {
            val param = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ConvertUtils.dp2px(16f))
            val iv = ImageView(mContext)
            param.rightMargin = ConvertUtils.dp2px(4f)
            iv.layoutParams = param
            if (item?.isRebate == 1) {
                iv.setImageResource(R.mipmap.ic_fance)
                llImg.addView(iv)
            } else if (item?.isRebate == 2) {
                iv.setImageResource(R.mipmap.ic_no_fl_new)
                llImg.addView(iv)
            }
        }
        val isStock = item?.isStock

        // isStock 0 appends "无货", and any other value, null included, appends "有货".
        helper.setText(R.id.tv_address, item?.positionsName.plus(if (isStock == 0) "无货" else "有货"))
        val ivAdd = helper.getView<ImageView>(R.id.iv_add)
        // iv_add is made visible on every bind before the branches below may hide it again.
        helper.setGone(R.id.iv_add, true)
        // Drawable levels: out of stock gives 4 when isArrival is 1, otherwise 3. In stock with a
        // null or zero price gives 2 and hides the button if dismissInquiry is true, and any other
        // price gives 1.
        if (isStock == 0) {
            ivAdd.drawable.level = if (item?.isArrival == 1) 4 else 3
        } else {
            ivAdd.drawable.level = if (originPrice == null || originPrice == 0.0) {
                ivAdd.visibility = if (dismissInquiry) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                2
            } else 1
        }

        // A stored sys_type of 2 hides iv_add whatever the branches above chose.
        if (sp().getInt("sys_type") == 2) {
            helper.setVisible(R.id.iv_add, false)
        }
        val productPictureLayout = helper.getView<PromoteInfoMarkLayout>(R.id.product_picture_layout)
        productPictureLayout.setImageUrl(item?.image ?: "").setEmptyPicture(item?.image.isNullOrBlank())
        val priceLayout = helper.getView<PromotePriceMultipleLayout>(R.id.price_layout)
        priceLayout.setPrice(originPrice).setOriginalPrice(discountPrice)

        // These are two separate whens. An assembleId sets type 2, a missing activeId sets -1, and
        // the later activeId check sets type 1. So a row with both ids ends with type 1, and
        // setPromote is called after setPromoteGroup.
        when {
            item?.assembleId != null -> {
                productPictureLayout.setPromotePrice(discountPrice)
                productPictureLayout.setActivityType(2)
                priceLayout.setPromoteGroup(discountPrice, originPrice)
            }
            item?.activeId == null -> {
                productPictureLayout.setActivityType(-1)
                priceLayout.setActivityType(-1)
            }
        }
        when {
            item?.activeId != null -> {
                productPictureLayout.setPromotePrice(discountPrice)
                productPictureLayout.setActivityType(1)
                priceLayout.setPromote(discountPrice, originPrice)
            }
        }
        priceLayout.hiddenPrice().create()
        productPictureLayout.hiddenPromote()
        // Clicks on these three views go to the adapter's child-click listener.
        helper.addOnClickListener(R.id.rl_root, R.id.iv_add, R.id.ll_drop)
        helper.setGone(R.id.tv_ctype_1, false).setGone(R.id.tv_ctype_2, false)
    }
}
