/*
 * Binds each ProductEsResult to one row of a product picker list through BaseQuickAdapter's
 * convert, which runs whenever a row is shown or reused. Each call sets the quantity controls,
 * coupon condition lines, a name built from brand, brand number and name, the fitted-car list,
 * stock and OEM text, service-tag images, purchase limits and the price block. setGone(id, true)
 * shows a view and false sets it to GONE. Clicks on the row's child views are registered here and
 * handled by whoever sets the adapter's child-click listener.
 */
package com.obladex.item.ui.popup.cart

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setServiceTagList
import com.obladex.base.ext.setUrl
import com.obladex.base.widget.price.PromotePriceMultipleLayout
import com.obladex.item.R
import com.obladex.item.entity.ProductEsResult

class SelectNewProductV2Adapter(data: MutableList<ProductEsResult>) :
    BaseQuickAdapter<ProductEsResult, BaseViewHolder>(R.layout.item_get_support_coupon_v2, data) {

    override fun convert(helper: BaseViewHolder, item: ProductEsResult) {
        // The minus button and count show only when at least one unit is chosen; a count of 0 or
        // below hides both.
        if (item.num <= 0) {
            helper.setGone(R.id.bt_minus, false).setGone(R.id.tv_edit, false)
        } else {
            helper.setGone(R.id.bt_minus, true).setGone(R.id.tv_edit, true)
        }
        // The count text is written even when hidden, so a reused row never keeps a number from
        // another item.
        helper.setText(R.id.tv_edit, item.num.toString())

        if (item.peopleCoupon.isNullOrBlank()) {
            helper.setGone(R.id.tv_ctype_2, false)
        } else {
            helper.setGone(R.id.tv_ctype_2, false)
        }
        if (item.firstCoupon.isNullOrBlank()) {
            helper.setGone(R.id.tv_ctype_1, false)
        } else {
            helper.setGone(R.id.tv_ctype_1, false)
        }
        // At most two coupon conditions are shown. None hides both lines, one fills only the
        // first, and two or more fill the first two; for example, three coupons show entries 0 and
        // 1.
        if (item.coupons.isNullOrEmpty()) {
            helper.setGone(R.id.tv_cdes_1, false).setGone(R.id.tv_cdes_2, false)
        } else {
            if (item.coupons!!.size == 1) {
                helper.setGone(R.id.tv_cdes_1, true).setGone(R.id.tv_cdes_2, false)
                    .setText(R.id.tv_cdes_1, item.coupons!![0].conditionsDescribe)
            } else {
                helper.setGone(R.id.tv_cdes_1, true).setGone(R.id.tv_cdes_2, true)
                    .setText(R.id.tv_cdes_1, item.coupons!![0].conditionsDescribe)
                    .setText(R.id.tv_cdes_2, item.coupons!![1].conditionsDescribe)
            }
        }

        helper.setGone(R.id.ll_c, false)

        // Joins the non-blank brandName, brandSn and name, each followed by a space; for example,
        // brand "A", a blank brandSn and name "Pad" give "A Pad " with a trailing space.
        var prefix: String = if (!item.brandName.isNullOrBlank()) {
            item.brandName + " "
        } else {
            ""
        }
        if (!item.brandSn.isNullOrBlank()) {
            prefix += item.brandSn + " "
        }
        if (!item.name.isNullOrBlank()) {
            prefix += item.name + " "
        }

        // Car names are joined with "、"; an empty or null list shows the placeholder text instead.
        if (item.carNames.isNullOrEmpty()) {
            helper.setText(R.id.tv_car, "暂无~")
        } else {
            helper.setText(R.id.tv_car, item.carNames?.joinToString("、"))
        }

        // When isProprietary is 1, the icon is shown and SpanUtils writes the name into tv_name
        // after a 25dp leading space; any other value hides the icon and sets the plain name.
        if (item.isProprietary == 1) {
            helper.setGone(R.id.iv_pro, true)
            helper.getView<ImageView>(R.id.iv_pro).setUrl("/web/proprietary-icon.png")
            SpanUtils.with(helper.getView<TextView>(R.id.tv_name))
                .appendSpace(ConvertUtils.dp2px(25f))
                .append(prefix)
                .create()
        } else {
            helper.setGone(R.id.iv_pro, false).setText(R.id.tv_name, prefix)
        }

        // The drop arrow shows only when replacement OEMs exist, matching the popup, which opens
        // them from ll_drop.
        if (item.replaceOemsList.isNullOrEmpty()) {
            helper.setGone(R.id.iv_drop, false)
        } else {
            helper.setGone(R.id.iv_drop, true)
        }
        if (item.carNames.isNullOrEmpty()) {
            helper.setText(R.id.tv_car, "暂无~")
        } else {
            helper.setText(R.id.tv_car, item.carNames?.joinToString("、"))
        }

        // Takes the first position's name, or an empty string if there are no positions, and
        // appends a stock suffix; only isStock == 0 reads as out of stock, and any other value
        // reads as in stock.
        helper.setText(
            R.id.tv_address,
            if (item.isStock == 0) {
                "${item.positionsList?.firstOrNull()?.name ?: ""}无货"
            } else {
                "${item.positionsList?.firstOrNull()?.name ?: ""}有货"
            }
        )
            .setText(
                R.id.tv_oem,
                "OEM：${if (item.oems.isNullOrBlank()) "暂无" else item.oems}"
            )

        // The popup's child-click listener dispatches on these ids.
        helper.addOnClickListener(R.id.ll_root, R.id.iv_add, R.id.ll_drop, R.id.tv_edit, R.id.bt_plus, R.id.bt_minus)

        if (item.replaceOemsList.isNullOrEmpty()) {
            helper.setGone(R.id.iv_drop, false)
        } else {
            helper.setGone(R.id.iv_drop, true)
        }

        // Old tag views are removed first because the row may be reused; the months value passed
        // comes from the last tag only.
        val llImg = helper.getView<LinearLayout>(R.id.ll_img)
        llImg.removeAllViews()
        val tags = item.servicelList
        if (!tags.isNullOrEmpty()) {
            val images = tags.map { it.image }
            mContext.setServiceTagList(llImg, images.toMutableList(), tags[tags.size - 1].months)
        }

        // Both parts can append. For example, leastNum 2 and limit 5 give "2件起购 限购5件 ", while
        // leastNum 1 with a null limit gives an empty string.
        var num = ""
        if (item.leastNum != null && item.leastNum!! > 1) {
            num = "${item.leastNum}件起购 "
        }
        if (item.limit != null && item.limit != 0) {
            num += "限购${item.limit}件 "
        }
        helper.setText(R.id.tv_num, num)

        // Activity type -1 is set only when there is neither an assembleId nor an activeId; an
        // assembleId switches the block to group pricing with originalPrice and price.
        val priceLayout = helper.getView<PromotePriceMultipleLayout>(R.id.price_layout)
        priceLayout.setPrice(item.price).setOriginalPrice(item.originalPrice)
        if (item.assembleId == null && item.activeId == null) {
            priceLayout.setActivityType(-1)
        }
        if (item.assembleId != null) {
            priceLayout.setPromoteGroup(item.originalPrice, item.price)
        }
        priceLayout.hiddenPrice().create()

        // Because these calls run last, both coupon-type tags, the service-tag row and the stock
        // text end up hidden for every row, whatever was set above.
        helper.setGone(R.id.tv_ctype_1, false)
            .setGone(R.id.tv_ctype_2, false)
            .setGone(R.id.ll_img, false)
            .setGone(R.id.tv_address, false)
    }
}
