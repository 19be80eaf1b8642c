/*
 * Lists coupon orders in one popup as lines of a label followed by the order code. Each code is a
 * link that opens that order's detail. All lines are built into one SpanUtils and applied to
 * tv_result by create().
 */
package com.obladex.base.ui.popup

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.obladex.base.R
import com.obladex.base.entity.CouponOrderEntity
import com.obladex.base.module.arouter.ArouterCenter

import razerdp.basepopup.BasePopupWindow

class CouponOrderPopup : BasePopupWindow {

    var context: Context
    var list: List<CouponOrderEntity>

    constructor(context: Context, list: List<CouponOrderEntity>) : super(context) {
        this.context = context
        this.list = list
        setContentView(R.layout.popup_coupon_order)
        setWidth(ScreenUtils.getScreenWidth())
        setPopupGravity(Gravity.CENTER)
        setClipChildren(false)

        initView()
    }

    private fun initView() {
        val tvResult = findViewById<TextView>(R.id.tv_result)

        val ivClose = findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener {
            dismiss()
        }

        val spanUtil = SpanUtils.with(tvResult)
        // One entry gets a plain label, and several get numbered labels starting at 1, so two
        // entries read as labels 1 and 2. An empty list takes the else branch, appends nothing and
        // leaves the text empty.
        if (list.size == 1) {
            spanUtil.append("订单编号:")
                    .setForegroundColor(ColorUtils.getColor(R.color.fontColorPrimary))
                    .append("${list[0].code}")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_theme_primary))
                    .setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // orderId must be non-null here, since the !! throws when the link is
                            // tapped.
                            ArouterCenter.launchOrderDetail(list[0].orderId!!)
                        }

                        // Skipping the super call also skips the default link color, so the code
                        // keeps the color set by the preceding setForegroundColor.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false    //取消超链接下划线
                        }
                    })
                    .append("\n")
        } else {
            // Each click span captures its own entry, so every link opens its own order.
            list.forEachIndexed { index, couponOrderEntity ->
                spanUtil.append("订单编号${index + 1}:")
                        .setForegroundColor(ColorUtils.getColor(R.color.fontColorPrimary))
                        .append("${couponOrderEntity.code}")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_theme_primary))
                        .setClickSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                ArouterCenter.launchOrderDetail(couponOrderEntity.orderId!!)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.isUnderlineText = false    //取消超链接下划线
                            }
                        })
                        .append("\n")
            }

        }
        // Nothing appears in tvResult until create() applies the built text.
        spanUtil.create()
    }
}
