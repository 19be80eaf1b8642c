/*
 * Shows a centred, screen-wide popup with the unused store coupons from a TimeStoreCouponEntity.
 * Construction sets the layout and size, then initView picks a row. When both coupons are present
 * and unused, the two-item row ll_1 shows them in civ1 and civ2. Otherwise the single-item row
 * ll_2 shows one coupon in civ3, and the monthly coupon is checked before the first-order coupon.
 * When neither coupon qualifies, no visibility is changed and the layout's own defaults remain.
 */
package com.obladex.home.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.blankj.utilcode.util.ScreenUtils
import com.obladex.home.R
import com.obladex.home.entity.TimeStoreCouponEntity

import razerdp.basepopup.BasePopupWindow

class FuliV2Popup(context: Context,val entity: TimeStoreCouponEntity) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.popup_fuli_v3)
        setWidth(ScreenUtils.getScreenWidth())
        setPopupGravity(Gravity.CENTER)
        setClipChildren(false)
        // initView has to come after setContentView, because its lookups need the inflated
        // content.
        initView()
    }

    private fun initView(){
        val civ1 = findViewById<CustomItemFuli>(R.id.civ_1)
        val civ2 = findViewById<CustomItemFuli>(R.id.civ_2)
        val civ3 = findViewById<CustomItemFuli>(R.id.civ_3)
        val ll_1 = findViewById<LinearLayout>(R.id.ll_1)
        val ll_2 = findViewById<LinearLayout>(R.id.ll_2)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        //先判断是不是 全部使用过或者没有
        //1. 没人用过
        if (entity.thefirstTimeStoreCoupon != null && entity.monthTimeStoreCoupon != null && entity.monthTimeStoreCoupon?.isUsed==0 && entity.thefirstTimeStoreCoupon?.isUsed==0) {
            ll_1.visibility = View.VISIBLE
            ll_2.visibility = View.GONE
            entity.thefirstTimeStoreCoupon?.run {
                // "%.0f" rounds the reduction to a whole number, so 12.6 is shown as 13.
                civ1.setInfo(String.format("%.0f", this.reducePrice), this.conditionsDescribe?:"" ,"新人券","注：仅首次下单时使用")
            }
            entity.monthTimeStoreCoupon?.run {
                civ2.setInfo(String.format("%.0f", this.reducePrice), this.conditionsDescribe?:"" ,"首单券", "注：仅单月首单优惠使用")

            }
        }else if (entity.monthTimeStoreCoupon != null && entity.monthTimeStoreCoupon?.isUsed==0){
            //除去上面情况，剩下的情况可能是 只有单月红包，或者只有新人券
            //先看单月红包
            ll_1.visibility = View.GONE
            ll_2.visibility = View.VISIBLE
            entity.monthTimeStoreCoupon?.run {
                civ3.setInfo(String.format("%.0f", this.reducePrice), this.conditionsDescribe?:"" ,"首单券", "注：仅单月首单优惠使用")

            }
        }else if (entity.thefirstTimeStoreCoupon != null && entity.thefirstTimeStoreCoupon?.isUsed==0){
            ll_1.visibility = View.GONE
            ll_2.visibility = View.VISIBLE
            entity.thefirstTimeStoreCoupon?.run {
                civ3.setInfo(String.format("%.0f", this.reducePrice), this.conditionsDescribe?:"" ,"新人券","注：仅首次下单时使用")
            }
        }
    }

}
