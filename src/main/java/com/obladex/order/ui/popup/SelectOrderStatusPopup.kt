/*
 * Offers a bottom sheet of order-status filters that slides in from and out toward the bottom.
 * Each option reports a fixed code and label to listener, from 0 for all orders through 6 for
 * completed trades, and then dismisses. Cancel only dismisses. The option with code 1 and its
 * divider appear only when the stored user_type is 3.
 */
package com.obladex.order.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import com.obladex.base.ext.sp
import com.obladex.order.R
import io.rong.imkit.utils.RongUtils
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class SelectOrderStatusPopup(@set:JvmName("setContext") var context_2: Context, var listener: (Int, String) -> Unit) :
    BasePopupWindow(context_2) {
    init {
        setContentView(R.layout.popup_select_order_status)
        setWidth(RongUtils.screenWidth)
        setPopupGravity(Gravity.BOTTOM)
        bindEvent()
    }
    private fun bindEvent() {
        val tv_0 = findViewById<TextView>(R.id.tv_0)
        val tv_1 = findViewById<TextView>(R.id.tv_1)
        val v_1 = findViewById<View>(R.id.v_1)
        val tv_2 = findViewById<TextView>(R.id.tv_2)
        val tv_3 = findViewById<TextView>(R.id.tv_3)
        val tv_4 = findViewById<TextView>(R.id.tv_4)
        val tv_5 = findViewById<TextView>(R.id.tv_5)
        val tv_6 = findViewById<TextView>(R.id.tv_6)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        tv_1.run{
            // This is read once when the popup is built, so a later change to user_type only shows
            // in a new instance.
            if(sp().getInt("user_type")==3){
                visibility=View.VISIBLE
                v_1.visibility=View.VISIBLE
            } else {
                visibility=View.GONE
                v_1.visibility=View.GONE
            }

        }

        // The listener runs before dismiss, so it receives the choice while the popup is still
        // showing.
        tv_0.setOnClickListener  {
            listener(0, "全部")
            dismiss()
        }
        tv_1.setOnClickListener  {
            listener(1, "待确认")
            dismiss()
        }
        tv_2.setOnClickListener  {
            listener(2, "待支付")
            dismiss()
        }
        tv_3.setOnClickListener  {
            listener(3, "待发货")
            dismiss()
        }
        tv_4.setOnClickListener  {
            listener(4, "待收货")
            dismiss()
        }
        tv_5.setOnClickListener {
            listener(5, "已收货")
            dismiss()

        }
        tv_6.setOnClickListener {
            listener(6, "交易完成")
            dismiss()
        }
    }

    /**
     * Pairs with the dismiss animation below, so the sheet enters from and leaves toward the
     * bottom edge, matching its gravity.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }
}
