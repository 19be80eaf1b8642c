/*
 * Binds each CouponResult to a row showing a badge, the coupon name and a check box that mirrors
 * the selected flag. The badge's drawable level depends on the coupon type. The row root is
 * registered for child clicks. While binding, the adapter stores the layout position of a selected
 * row in position, and the owning popup reads and rewrites that value to keep a single selection.
 */
package com.obladex.base.ui.popup.coupon

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.R
import com.obladex.base.entity.CouponResult

class CouponAdapter(data: MutableList<CouponResult>) : BaseQuickAdapter<CouponResult, BaseViewHolder>(R.layout.item_popup_coupon, data) {

    /**
     * Layout position of the selected row, or -1 when none is known. It is set here during binding
     * and by the popup on taps and reloads.
     */
    var position: Int = -1

    override fun convert(helper: BaseViewHolder, item: CouponResult) {

        val drawable = helper.getView<ImageView>(R.id.iv_coupon).drawable

        // Each coupon type shows its own level of the badge drawable
        when (item.couponType) {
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
                // Any couponType outside 1–5 hides the badge instead of setting a level.
                helper.setGone(R.id.iv_coupon, false)
            }
        }

        // Registering ll_root lets the popup's item-child click listener receive taps anywhere on
        // the row.
        helper.setText(R.id.tv_coupon, item.couponName)
            .setChecked(R.id.cb, item.selected)
            .addOnClickListener(R.id.ll_root)

        // Only a selected item writes position, so rows that are not selected never clear it.
        if (item.selected)
            position = helper.layoutPosition
    }
}
