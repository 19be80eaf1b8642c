/*
 * Shows a centred popup offering up to two store coupons from a TimeStoreCouponEntity: the
 * first-time coupon and the monthly coupon. initView picks one of two containers. ll_1 holds cards
 * civ_1 and civ_2, and ll_2 holds the single card civ_3. Each card is a CustomItemFuli filled
 * through setInfo with the rounded amount, the condition text or an empty string, a kind label and
 * a note.
 */
package com.obladex.item.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.obladex.item.R
import com.obladex.item.entity.TimeStoreCouponEntity

import io.rong.imkit.utils.RongUtils

import razerdp.basepopup.BasePopupWindow

class FuliV2Popup(context: Context, val entity: TimeStoreCouponEntity) :
    BasePopupWindow(context) {
    init {
        setContentView(R.layout.popup_fuli_v2)
        setWidth(RongUtils.screenWidth)
        setPopupGravity(Gravity.CENTER)
        setClipChildren(false)
        initView()
    }

    private fun initView() {
        val fuli1 = findViewById<CustomItemFuli>(R.id.civ_1)
        val fuli2 = findViewById<CustomItemFuli>(R.id.civ_2)
        val fuli3 = findViewById<CustomItemFuli>(R.id.civ_3)
        val ll1 = findViewById<LinearLayout>(R.id.ll_1)
        val ll2 = findViewById<LinearLayout>(R.id.ll_2)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        // A coupon counts as available only when it is present and its isUsed is exactly 0, so a
        // null isUsed does not count. When both are available, ll_1 shows the first-time coupon on
        // civ_1 and the monthly coupon on civ_2.
        if (entity.thefirstTimeStoreCoupon != null && entity.monthTimeStoreCoupon != null
            && entity.monthTimeStoreCoupon!!.isUsed == 0 && entity.thefirstTimeStoreCoupon!!.isUsed == 0
        ) {//都未使用
            ll1.visibility = View.VISIBLE
            ll2.visibility = View.GONE
            // The %.0f format prints no decimals, so a reducePrice of 20.0 shows as 20.
            fuli1.setInfo(
                String.format(
                    "%.0f",
                    entity.thefirstTimeStoreCoupon!!.reducePrice
                ),
                entity.thefirstTimeStoreCoupon!!.conditionsDescribe ?: "", "新人券", "注：仅首次下单时使用"
            )
            fuli2.setInfo(
                String.format(
                    "%.0f",
                    entity.monthTimeStoreCoupon!!.reducePrice
                ),
                entity.monthTimeStoreCoupon!!.conditionsDescribe ?: "", "首单券", "注：仅单月首单优惠使用"
            )
        } else if (entity.monthTimeStoreCoupon != null && entity.monthTimeStoreCoupon!!.isUsed == 0) {
            // Here at most the monthly coupon is available, so it appears alone on civ_3.
            ll2.visibility = View.VISIBLE
            ll1.visibility = View.GONE
            fuli3.setInfo(
                String.format(
                    "%.0f",
                    entity.monthTimeStoreCoupon!!.reducePrice
                ),
                entity.monthTimeStoreCoupon!!.conditionsDescribe ?: "", "首单券", "注：仅单月首单优惠使用"
            )
        } else if (entity.thefirstTimeStoreCoupon != null && entity.thefirstTimeStoreCoupon!!.isUsed == 0) {
            // Here only the first-time coupon is available. If neither coupon is available, no
            // branch runs and both containers keep their layout visibility.
            ll2.visibility = View.VISIBLE
            ll1.visibility = View.GONE
            fuli3.setInfo(
                String.format(
                    "%.0f",
                    entity.thefirstTimeStoreCoupon!!.reducePrice
                ),
                entity.thefirstTimeStoreCoupon!!.conditionsDescribe ?: "", "新人券", "注：仅首次下单时使用"
            )
        }

    }


}
