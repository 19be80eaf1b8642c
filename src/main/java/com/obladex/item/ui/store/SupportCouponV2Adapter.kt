/*
 * Binds each ProductEsResult into one item_get_support_coupon row of a BaseQuickAdapter list.
 * convert runs on every bind, and rows are recycled, so it sets each view's visibility and text,
 * and clears the service tag container, on every pass. It fills the quantity controls, coupon
 * descriptions, title, OEM numbers, car models, stock and location, service tags, rebate badge,
 * purchase limits and price layout in turn from the item's fields. Clicks on the row and its
 * quantity controls are registered as child clicks, so the handling is left to the adapter's child
 * click listener.
 */
package com.obladex.item.ui.store

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setServiceTag2
import com.obladex.base.widget.price.PromotePriceMultipleLayout
import com.obladex.item.R
import com.obladex.item.entity.ProductEsResult

class SupportCouponV2Adapter(data: MutableList<ProductEsResult>) :
    BaseQuickAdapter<ProductEsResult, BaseViewHolder>(R.layout.item_get_support_coupon, data) {
    override fun convert(helper: BaseViewHolder, item: ProductEsResult) {
        helper.apply {
            // setGone(id, true) shows a view and false hides it. With num 0 or less, the minus
            // button and count field are hidden, leaving only the plus button.
            if (item.num <= 0) {
                setGone(R.id.bt_minus, false).setGone(R.id.tv_edit, false)
            } else {
                setGone(R.id.bt_minus, true).setGone(R.id.tv_edit, true)
            }
            setText(R.id.tv_edit, item.num.toString())
            if (item.peopleCoupon.isNullOrBlank()) {
                setGone(R.id.tv_ctype_2, false)
            } else {
                setGone(R.id.tv_ctype_2, false)
            }
            if (item.firstCoupon.isNullOrBlank()) {
                setGone(R.id.tv_ctype_1, false)
            } else {
                setGone(R.id.tv_ctype_1, false)
            }
            // Only the first two coupon descriptions are shown. Three coupons show descriptions 0
            // and 1 and ignore the rest.
            if (item.coupons.isNullOrEmpty()) {
                setGone(R.id.tv_cdes_1, false).setGone(R.id.tv_cdes_2, false)
            } else {
                if (item.coupons!!.size == 1) {
                    setGone(R.id.tv_cdes_1, true).setGone(R.id.tv_cdes_2, false)
                        .setText(R.id.tv_cdes_1, item.coupons!![0].conditionsDescribe)
                } else {
                    setGone(R.id.tv_cdes_1, true).setGone(R.id.tv_cdes_2, true)
                        .setText(R.id.tv_cdes_1, item.coupons!![0].conditionsDescribe).setText(
                            R.id.tv_cdes_2, item.coupons!![1].conditionsDescribe
                        )
                }
            }

            setGone(R.id.ll_c, false)


            var sale_price = item.price
            var market_price = item.originalPrice
            if (item.activeId != null) {

                sale_price = item.price
                market_price = item.originalPrice
            }
            // Brand name, brand number and name are joined, each followed by a space, and null or
            // blank parts are skipped. The title keeps a trailing space.
            var productTitle = ""
            if (!item.brandName.isNullOrBlank()) {
                productTitle += "${item.brandName} "
            }
            if (!item.brandSn.isNullOrBlank()) {
                productTitle += "${item.brandSn} "
            }
            if (!item.name.isNullOrBlank()) {
                productTitle += "${item.name} "
            }
            val who = getView<TextView>(R.id.product_title)
            //自营
            if (item.isProprietary != null && item.isProprietary == 1) {
                // The leading space has the width of comment_zy_flag_margin. zy_flag is shown
                // under the same isProprietary == 1 test, so the gap appears only when the flag
                // does.
                SpanUtils.with(who)
                    .appendSpace(
                        mContext.resources.getDimension(R.dimen.comment_zy_flag_margin).toInt()
                    )
                    .append(productTitle)
                    .create()
            } else {
                who.text = productTitle
            }

            setGone(R.id.zy_flag, item.isProprietary == 1)
            // Replacement OEMs are appended after a comma. A null oems with ["A","B"] builds
            // ",A,B", and the leading comma is then removed to give "A,B". "X" with the same list
            // gives "X,A,B".
            var oems = item.oems ?: ""
            if (!item.replaceOemsList.isNullOrEmpty()) {
                item.replaceOemsList?.forEach {
                    oems += ",${it}"
                }
                if (oems.startsWith(",")) {
                    oems = oems.substring(1)
                }
            }
            setText(R.id.tv_oem, "OEM：${if (oems.isEmpty()) "暂无" else oems}")
            if (item.carNames.isNullOrEmpty()) {
                setText(R.id.tv_car, "适用车型：暂无~")
            } else {
                setText(R.id.tv_car, "适用车型：${item.carNames!!.joinToString("、")}")
            }


            // The first position's name, or an empty string, is followed by the stock word. Only
            // isStock == 0 gives "无货"; null or any other value gives "有货".
            setText(
                R.id.tv_address,
                item.positionsList?.firstOrNull()?.name.orEmpty() + (if (item.isStock != null && item.isStock == 0) {
                    "无货"
                } else {
                    "有货"
                })
            )
                .addOnClickListener(
                    R.id.ll_root,
                    R.id.iv_add,
                    R.id.ll_drop,
                    R.id.tv_edit,
                    R.id.bt_plus,
                    R.id.bt_minus
                )
            val imgs = getView<LinearLayout>(R.id.ll_img)
            // Old tags are removed first so that a recycled row does not keep tags from the item
            // it showed before.
            imgs.removeAllViews()
            item.servicelList?.let {
                if (it.isNotEmpty()) {
                    mContext.setServiceTag2(imgs, it)
                }
            }
            setGone(R.id.status_rebate, item.rebateGroupId != null)
            val tv = getView<TextView>(R.id.status_rebate)
            // The background level picks the rebate badge look, paired with a text colour: 1 with
            // colorPrimary and 2 with rebate_store_color.
            if (item.isRebate != null && item.isRebate == 1) {
                tv.setTextColor(ContextCompat.getColor(tv.context, R.color.colorPrimary))
                tv.background.level = 1
            }
            if (item.isRebate != null && item.isRebate == 2) {
                tv.setTextColor(ContextCompat.getColor(tv.context, R.color.rebate_store_color))
                tv.background.level = 2
            }
            var temp = ""
            // The minimum-purchase note appears only above 1. leastNum 3 with limit 5 gives "3件起购
            // 限购5件 ", and a null or 0 limit adds nothing.
            if (item.leastNum != null) {
                if (item.leastNum!! > 1) {
                    temp += "${item.leastNum}件起购 "
                }
            }
            if (item.limit != null && item.limit != 0) {
                temp += "限购${item.limit}件 "
            }

            setText(R.id.tv_num, temp)
            getView<PromotePriceMultipleLayout>(R.id.price_layout)
                .setFoldPrice(false)
                .setPrice(sale_price)
                .setOriginalPrice(market_price)
            // With no activeId and no assembleId, the activity type is set to -1. When both ids
            // are present, setPromoteGroup and then setPromote both run.
            if (item.activeId == null && item.assembleId == null) {
                getView<PromotePriceMultipleLayout>(R.id.price_layout).setActivityType(-1)
            }
            if (item.assembleId != null) {
                // Market price comes first here, while setPromote takes the sale price first.
                getView<PromotePriceMultipleLayout>(R.id.price_layout).setPromoteGroup(
                    market_price,
                    sale_price
                )
            }
            if (item.activeId != null) {
                getView<PromotePriceMultipleLayout>(R.id.price_layout).setPromote(
                    sale_price,
                    market_price
                )
            }
            // hiddenPrice() and then create() run after all the price settings above.
            getView<PromotePriceMultipleLayout>(R.id.price_layout).hiddenPrice().create()

        }
    }
}
