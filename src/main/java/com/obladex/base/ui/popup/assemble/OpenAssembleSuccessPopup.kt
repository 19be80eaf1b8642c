/*
 * Shows a centered popup after opening a group order, with a header text, a countdown from time,
 * and a highlighted line built from goodsNumTotal and needPeopleSum. tv_wx reports 1 and tv_circle
 * reports 2 to listener, and each then dismisses the popup; the close icon dismisses without
 * calling listener. initView runs from the init block after the content view is set, since it
 * looks up every view in that layout.
 */
package com.obladex.base.ui.popup.assemble

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.obladex.base.R
import com.obladex.res.widget.countdown.CountdownView

import razerdp.basepopup.BasePopupWindow

class OpenAssembleSuccessPopup(context: Context, var time: Long, var head: String = "已支付", var goodsNumTotal: Int=0, var needPeopleSum: Int=0, var listener: (index: Int) -> Unit) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.popup_open_assemble_success)
        setWidth(ScreenUtils.getScreenWidth())// 设置宽度
        setPopupGravity(Gravity.CENTER)
        setClipChildren(false)
        popupWindow.isFocusable = false
        initView()
    }


    private fun initView() {
        val tvInfo: TextView = findViewById(R.id.tv_info)
        val tvHead: TextView = findViewById(R.id.tv_head)
        val tvWx: TextView = findViewById(R.id.tv_wx)
        val tvCircle: TextView = findViewById(R.id.tv_circle)
        val cv: CountdownView = findViewById(R.id.cv)
        val ivClose: ImageView = findViewById(R.id.iv_close)
        // head falls back to its fixed default label when the caller passes none.
        tvHead.text = head
        // Zero or a negative time stops the countdown rather than starting it.
        if (time > 0) {
            cv.start(time)
        } else {
            cv.stop()
        }
        // Each color applies to the span appended just before it; for example, goodsNumTotal 3 and
        // needPeopleSum 10 show 3 and 10 in the theme color, and the default zeros show as 0.
        SpanUtils.with(tvInfo)
                .append("仅剩")
                .setForegroundColor(ColorUtils.getColor(R.color.fontColorPrimary))
                .append(goodsNumTotal.toString())
                .setForegroundColor(ColorUtils.getColor(R.color.cl_theme_primary))
                .append("件拼成团，最多")
                .setForegroundColor(ColorUtils.getColor(R.color.fontColorPrimary))
                .append(needPeopleSum.toString())
                .setForegroundColor(ColorUtils.getColor(R.color.cl_theme_primary))
                .append("人")
                .setForegroundColor(ColorUtils.getColor(R.color.fontColorPrimary))
                .create()
        // The listener runs before dismiss, while the popup is still shown.
        tvWx.setOnClickListener {
            listener(1)
            dismiss()
        }
        tvCircle.setOnClickListener {
            listener(2)
            dismiss()
        }
        ivClose.setOnClickListener { dismiss() }
    }

}
