/*
 * Section adapter for the grouped coupon list: header entries bind through convertHead and body
 * entries through convert, each with its own layout. Body rows bind like the plain coupon list but
 * read their CouponResult from each item's content. A selected row's layout position is recorded
 * in position, which CouponV2Popup uses to keep one selection. Header rows count toward that
 * layout position, so position indexes the mixed list of headers and bodies.
 */
package com.obladex.base.ui.popup.coupon

import android.widget.ImageView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.R
import com.obladex.base.entity.CouponResultItem

class CouponV2Adapter(data: MutableList<CouponResultItem>) : BaseSectionQuickAdapter<CouponResultItem, BaseViewHolder>(
    R.layout.layout_order_popup_body,
    R.layout.layout_order_popup_head,
    data
) {

    /**
     * Starts at 0 here; CouponV2Popup sets it to -1 in updateData before loading data.
     */
    var position: Int = 0

    override fun convertHead(helper: BaseViewHolder, item: CouponResultItem) {
        // A header of type 0 gets the activity title and shows the hint. Any other type gets the
        // coupon title and hides the hint.
        if (item.type == 0) {
            helper.setText(R.id.tv_name, "满赠活动")
                .setGone(R.id.tv_hint, true)
        } else {
            helper.setText(R.id.tv_name, "优惠券")
                .setGone(R.id.tv_hint, false)
        }

    }

    override fun convert(helper: BaseViewHolder, item: CouponResultItem) {
        val coupon = item.content
        val drawable = helper.getView<ImageView>(R.id.iv_coupon).drawable

        // Each coupon type shows its own level of the badge drawable
        when (coupon?.couponType) {
            1 -> {
                drawable.level = 2
                helper.setGone(R.id.iv_coupon, true)
            }
            2 -> {
                drawable.level = 1
                helper.setGone(R.id.iv_coupon, true)
            }
            3 -> {
                drawable.level = 5
                helper.setGone(R.id.iv_coupon, true)
            }
            4 -> {
                drawable.level = 4
                helper.setGone(R.id.iv_coupon, true)
            }
            5 -> {
                drawable.level = 3
                helper.setGone(R.id.iv_coupon, true)
            }
            else -> {
                helper.setGone(R.id.iv_coupon, false)
            }
        }

        // Only body rows register ll_root, so headers never reach the popup's click listener.
        helper.setText(R.id.tv_coupon, coupon?.couponName)
            .setChecked(R.id.cb, coupon?.selected!!)
            .addOnClickListener(R.id.ll_root)

        if (coupon?.selected!!)
            position = helper.layoutPosition
    }

}
